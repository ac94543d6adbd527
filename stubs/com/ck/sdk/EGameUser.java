package com.ck.sdk;

import android.app.Activity;

/** Stand-in for China Telecom's EGame sign-in SDK (CTCC_EGAME): records its calls (see StubUser). */
public class EGameUser extends StubUser {
    public EGameUser(Activity activity) {
    }
}
