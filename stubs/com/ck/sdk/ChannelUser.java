package com.ck.sdk;

import android.app.Activity;

import com.ck.sdk.interfaces.ExitIAPListener;

/** Stand-in for a channel's sign-in SDK (CK_CHANNELUSER) that declares its own exit (see StubUser). */
public class ChannelUser extends StubUser {
    public ChannelUser(Activity activity) {
    }

    @Override
    public void exit(ExitIAPListener exitIAPListener) {
        super.exit(exitIAPListener);
    }
}
