package com.ck.sdk;

import android.app.Activity;

/** Stand-in for a channel's own billing SDK (CK_CHANNELPAY): answers unpaid (see StubPay). */
public class ChannelPay extends StubPay {
    public ChannelPay(Activity activity) {
    }
}
