package com.ck.sdk;

import android.app.Activity;

/** Stand-in for China Mobile's AndGame billing SDK (CMCC_ANDGAME): answers unpaid (see StubPay). */
public class AndGamePay extends StubPay {
    public AndGamePay(Activity activity) {
    }
}
