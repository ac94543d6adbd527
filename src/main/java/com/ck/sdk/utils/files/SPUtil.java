/*
 * All reads and writes go to the private ck_sdk preferences file; the setters use commit, so each
 * value is written before they return.
 */
package com.ck.sdk.utils.files;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's stored values, in one SharedPreferences file. */
public class SPUtil {
    public static final String NAME = "ck_sdk";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * defValue comes back when the key was never set.
     */
    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * CKAllPostHttp saves the fetched rules here under jsonSdkResult.
     */
    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).commit();
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }
}
