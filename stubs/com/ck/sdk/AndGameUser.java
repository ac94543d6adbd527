package com.ck.sdk;

import android.app.Activity;

/** Stand-in for China Mobile's AndGame sign-in SDK (CMCC_ANDGAME): records its calls (see StubUser). */
public class AndGameUser extends StubUser {
    public AndGameUser(Activity activity) {
    }
}
