/*
 * Receives every code and message that CKSDK.onResult forwards.
 */
package com.ck.sdk.interfaces;

/** The game's listener for the SDK's results (11: not paid). */
public interface ISDKListener {
    void onResult(int code, String msg);
}
