/*
 * Adapts the account interface onto the CKAllSDK singleton, forwarding every call to it.
 * Construction sets the "fromckall" flag and starts CKAllSDK. Outside MM audit mode, and when a
 * carrier suffix is known, it also registers an observer that refreshes cached settings.
 */
package com.ck.sdk;

import android.app.Activity;

import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.util.CKAllPostHttp;
import com.ck.sdk.utils.MyHostObserver;
import com.ck.sdk.utils.MyHostObserverUtil;
import com.ck.sdk.utils.MyHostOvservalble;
import com.ck.sdk.utils.files.SPUtil;

public class CKAllUser extends CKUserAdapter {

    @Override
    public void switchLogin() {
        CKAllSDK.getInstance().switchLogin();
    }

    @Override
    public boolean showAccountCenter() {
        // Reports true even when the singleton returns false because no carrier user exists.
        CKAllSDK.getInstance().showAccountCenter();
        return true;
    }

    @Override
    public void logout() {
        CKAllSDK.getInstance().logout();
    }

    /**
     * initSDK runs on every path, after the optional observer registration and the preference
     * flag.
     */
    public CKAllUser(final Activity context) {
        final String currCarriersSubfix = CKSDK.getInstance().getCarriersSubfix();
        if(CKAllSDKType.isMMAudit(context)){

        }else{
            if(null != currCarriersSubfix){
                MyHostObserverUtil.getInstance().getMyHostOvservalble().register(new MyHostObserver<String>() {
                    @Override
                    public void onUpdateCheckFinish(MyHostOvservalble<String> observable, String data) {
                        // Re-reads the carrier suffix when the update arrives rather than using
                        // the value captured at construction.
                        CKAllPostHttp.refreshCache(context, CKSDK.getInstance().getCarriersSubfix());
                    }
                });
            }
        }
        SPUtil.setBoolean(context,"fromckall",true);
        CKAllSDK.getInstance().initSDK(context, CKSDK.getInstance().getSDKParams());
    }

    @Override
    public void exit(ExitIAPListener exitIAPListener) {
        CKAllSDK.getInstance().exit(exitIAPListener);
    }

    @Override
    public void asyncAction(String extra, int type) {
        CKAllSDK.getInstance().asyncAction(extra, type);
    }

    @Override
    public void moreGame() {
        CKAllSDK.getInstance().moreGame();
    }
}
