package com.ck.sdk;

import android.app.Activity;

/** Stand-in for China Telecom's EGame billing SDK (CTCC_EGAME): answers unpaid (see StubPay). */
public class EGamePay extends StubPay {
    public EGamePay(Activity activity) {
    }
}
