/*
 * Reads the SIM through TelephonyManager: getSIMNumber gives its subscriber id, and
 * getCarriersType puts its operator code into one of three groups and appends the platform that
 * the params name for that group. CKSDK.init stores that result as the carrier suffix.
 */
package com.ck.sdk.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ck.sdk.SDKParams;

import java.util.Arrays;
import java.util.List;

public class CarriersUtil {
    /**
     * A code in none of the three lists gives an empty type.
     */
    private static final List<String> CMCC = Arrays.asList("46000", "46002", "46004", "46007", "46008");
    private static final List<String> CUCC = Arrays.asList("46001", "46006", "46009");
    private static final List<String> CTCC = Arrays.asList("46003", "46005", "46011");

    /** The SIM's IMSI, "" when there is no SIM. */
    public static String getSIMNumber(Context context) {
        String imsi = tm(context).getSubscriberId();
        return imsi == null ? "" : imsi;
    }

    /**
     * CMCC, CUCC or CTCC from the SIM's MCC+MNC ("" for another or none), then "_" and the
     * platform that the params give for that operator (CK_CMCC, CK_CUCC, CK_CTCC), e.g. CTCC_EGAME.
     */
    public static String getCarriersType(Context context, SDKParams params) {
        String operator = tm(context).getSimOperator();
        String type = CMCC.contains(operator) ? "CMCC" : CUCC.contains(operator) ? "CUCC"
                : CTCC.contains(operator) ? "CTCC" : "";
        // Example: "46003" with CK_CTCC=EGAME gives CTCC_EGAME, and without CK_CTCC just CTCC; an
        // unlisted code gives "" and no param is read.
        String platform = params == null || type.isEmpty() ? null : params.getString("CK_" + type);
        return TextUtils.isEmpty(platform) ? type : type + "_" + platform;
    }

    private static TelephonyManager tm(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
