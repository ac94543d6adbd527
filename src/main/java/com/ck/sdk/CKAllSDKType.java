/*
 * Absent CK_MMAUDIT or any value but "true" gives false; CKSDK.init must have run first.
 */
package com.ck.sdk;

import android.content.Context;

public class CKAllSDKType {
    /** True for an MM audit build (SDK param CK_MMAUDIT). */
    public static boolean isMMAudit(Context context) {
        return Boolean.TRUE.equals(CKSDK.getInstance().getSDKParams().getBoolean("CK_MMAUDIT"));
    }
}
