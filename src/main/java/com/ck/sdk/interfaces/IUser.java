/*
 * Account and exit calls that a carrier or channel user answers; CKUserAdapter stubs them all.
 */
package com.ck.sdk.interfaces;

public interface IUser {
    void login();

    void switchLogin();

    boolean showAccountCenter();

    void logout();

    void exit(ExitIAPListener exitIAPListener);

    void asyncAction(String extra, int type);

    void moreGame();
}
