package com.ck.sdk;

import android.app.Activity;

/** Stand-in for the Alipay SDK (online type ALIPAY, payId 3): answers unpaid (see StubPay). */
public class AlipayPay extends StubPay {
    public AlipayPay(Activity activity) {
    }
}
