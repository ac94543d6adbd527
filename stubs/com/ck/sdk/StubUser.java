package com.ck.sdk;

import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in base for the sign-in SDKs (carrier and channel users), not the real ones: each logs and
 * records what it was asked in calls; its exit hands back to the game through showExit.
 */
public class StubUser extends CKUserAdapter {
    public static final List<String> calls = new ArrayList<String>();

    private void record(String call) {
        LogUtil.iT("StubUser", getClass().getSimpleName() + "." + call);
        calls.add(getClass().getSimpleName() + "." + call);
    }

    @Override
    public void login() {
        record("login");
    }

    @Override
    public void switchLogin() {
        record("switchLogin");
    }

    @Override
    public boolean showAccountCenter() {
        record("showAccountCenter");
        return true;
    }

    @Override
    public void logout() {
        record("logout");
    }

    @Override
    public void exit(ExitIAPListener exitIAPListener) {
        record("exit");
        exitIAPListener.showExit();
    }

    @Override
    public void asyncAction(String extra, int type) {
        record("asyncAction");
    }

    @Override
    public void moreGame() {
        record("moreGame");
    }
}
