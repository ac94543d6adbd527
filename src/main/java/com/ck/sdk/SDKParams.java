/*
 * String map behind every CK_ setting; put returns this so calls chain, and putting a key again
 * replaces its value.
 */
package com.ck.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's string settings for the SDK (CK_HOST, CK_CMCC, CK_CHANNELPAY, ...).
 */
public class SDKParams {
    private final Map<String, String> params = new HashMap<String, String>();

    public SDKParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public String getString(String key) {
        return params.get(key);
    }

    public Boolean getBoolean(String key) {
        String value = params.get(key);
        // Absent gives null, not false; any text but "true" gives false.
        return value == null ? null : Boolean.valueOf(value);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
