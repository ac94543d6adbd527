/*
 * Keeps one process-wide instance holding the state that init sets: the game's Activity, its
 * params, the carrier suffix read from the SIM and a new CKAllUser. The getters hand this state to
 * the rest of the SDK, so they return null until init runs. onResult logs every result and passes
 * it to the listener set last, dropping it when none is set.
 */
package com.ck.sdk;

import android.app.Activity;

import com.ck.sdk.interfaces.ISDKListener;
import com.ck.sdk.interfaces.IUser;
import com.ck.sdk.utils.CarriersUtil;
import com.ck.sdk.utils.LogUtil;
import com.ck.sdk.utils.MyHostObserverUtil;

/**
 * The SDK's entry: the game calls init from its Activity; results of a payment reach the game's
 * listener through onResult.
 */
public class CKSDK {
    private static CKSDK instance = null;
    private Activity context;
    private SDKParams sdkParams;
    private String carriersSubfix;
    private IUser user;
    private ISDKListener listener;

    private CKSDK() {
    }

    public static synchronized CKSDK getInstance() {
        if (instance == null) {
            instance = new CKSDK();
        }
        return instance;
    }

    public void init(Activity activity, SDKParams params) {
        this.context = activity;
        this.sdkParams = params;
        // Such as CMCC_ANDGAME, CTCC alone when CK_CTCC is absent, or empty for an unlisted SIM.
        this.carriersSubfix = CarriersUtil.getCarriersType(activity, params);
        LogUtil.iT("CKSDK init", carriersSubfix);
        this.user = new CKAllUser(activity);
        // Notified last, so observers already see every field set.
        MyHostObserverUtil.getInstance().getMyHostOvservalble().notifyUpdateCheckFinish(carriersSubfix);
    }

    public void setSDKListener(ISDKListener listener) {
        this.listener = listener;
    }

    public void onResult(int code, String msg) {
        LogUtil.iT("onResult " + code, msg);
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public String getCarriersSubfix() {
        return carriersSubfix;
    }

    /** The plug-in user that init created. */
    public IUser getUser() {
        return user;
    }
}
