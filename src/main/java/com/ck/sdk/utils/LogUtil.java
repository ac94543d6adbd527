/*
 * Wraps android.util.Log; iT logs under the CKSDK tag and puts the caller's tag inside the
 * message.
 */
package com.ck.sdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "CKSDK";

    public static void iT(String tag, Object msg) {
        Log.i(TAG, tag + " : " + msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
