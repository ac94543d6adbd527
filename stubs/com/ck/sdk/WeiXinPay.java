package com.ck.sdk;

import android.app.Activity;

/** Stand-in for the WeChat Pay SDK (online type WXPAY, payId 2): answers unpaid (see StubPay). */
public class WeiXinPay extends StubPay {
    public WeiXinPay(Activity activity) {
    }
}
