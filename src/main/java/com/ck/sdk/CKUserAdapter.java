/*
 * Gives every IUser call an empty body and makes showAccountCenter answer false, so a user class
 * overrides only what it supports; AccountTest's PlainUser keeps the empty exit.
 */
package com.ck.sdk;

import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.interfaces.IUser;

public abstract class CKUserAdapter implements IUser {
    @Override
    public void login() {
    }

    @Override
    public void switchLogin() {
    }

    @Override
    public boolean showAccountCenter() {
        return false;
    }

    @Override
    public void logout() {
    }

    @Override
    public void exit(ExitIAPListener exitIAPListener) {
    }

    @Override
    public void asyncAction(String extra, int type) {
    }

    @Override
    public void moreGame() {
    }
}
