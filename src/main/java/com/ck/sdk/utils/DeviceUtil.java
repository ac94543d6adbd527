/*
 * Two device checks through system services: the SIM's ICCID and whether the active network is
 * connected.
 */
package com.ck.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceUtil {
    /** The SIM's ICCID, "unknown" when there is none. */
    public static String getSIM(Context context) {
        String iccid = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimSerialNumber();
        // Null and "" both become "unknown", so callers never get null.
        return TextUtils.isEmpty(iccid) ? "unknown" : iccid;
    }

    public static boolean isNetWorkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network this gives false instead of dereferencing null.
        return info != null && info.isConnected();
    }
}
