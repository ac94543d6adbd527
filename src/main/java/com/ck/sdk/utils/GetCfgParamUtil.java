/*
 * Process-wide set kept in insertion order; CKAllPostHttp sends its comma-joined form as rqType.
 */
package com.ck.sdk.utils;

import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Set;

/** The request types that the config request carries, each once. */
public class GetCfgParamUtil {
    private static GetCfgParamUtil instance = null;
    private final Set<String> rqTypes = new LinkedHashSet<String>();

    public static synchronized GetCfgParamUtil getInstance() {
        if (instance == null) {
            instance = new GetCfgParamUtil();
        }
        return instance;
    }

    /**
     * A type added again keeps its first place and is not repeated.
     */
    public synchronized void addRqTypeAdd(String rqType) {
        rqTypes.add(rqType);
    }

    /** The types joined by commas. */
    public synchronized String getRqType() {
        // Example: adding a, b, a gives "a,b"; with none added it gives "".
        return TextUtils.join(",", rqTypes);
    }
}
