/*
 * onCreate builds the params, sets the listener and only then calls init with this Activity; buy,
 * login and the back key all go through CKAllSDK.
 */
package com.ck.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.interfaces.ISDKListener;

import java.util.ArrayList;
import java.util.List;

/** The README's example: what a game writes to use the SDK. */
public class ExampleActivity extends Activity {
    /** The config server: stubs' ConfigServer on this machine. */
    static String configHost = "http://127.0.0.1:8080/";
    /**
     * Entries are code:msg strings, so tests compare them as text.
     */
    final List<String> results = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKParams params = new SDKParams()
                .put("CK_HOST", configHost)
                .put("CK_CMCC", "ANDGAME")
                .put("CK_CTCC", "EGAME");
        // Set before init; CKSDK.onResult drops any result while no listener is set.
        CKSDK.getInstance().setSDKListener(new ISDKListener() {
            @Override
            public void onResult(int code, String msg) {
                results.add(code + ":" + msg); // 11: not paid
            }
        });
        CKSDK.getInstance().init(this, params);
    }

    /**
     * Only the id is set, so payId stays 0, the automatic route.
     */
    void buy(String productId) {
        PayParams params = new PayParams();
        params.setProductId(productId); // name and price come from assets/ck_pay.xml
        CKAllSDK.getInstance().pay(this, params);
    }

    void login() {
        CKAllSDK.getInstance().login();
    }

    @Override
    public void onBackPressed() {
        CKAllSDK.getInstance().exit(new ExitIAPListener() {
            @Override
            public void showExit() {
                // Only a go-ahead finishes the Activity; onCancle leaves the game running.
                finish();
            }

            @Override
            public void onCancle() {
            }
        });
    }
}
