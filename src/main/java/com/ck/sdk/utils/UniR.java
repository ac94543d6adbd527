/*
 * Looks names up in the package of the Activity that CKSDK.init stored, so init must come first.
 */
package com.ck.sdk.utils;

import android.content.Context;

import com.ck.sdk.CKSDK;

public class UniR {
    /** The id of the string resource with this name, 0 when there is none. */
    public static int getStringId(String name) {
        Context context = CKSDK.getInstance().getContext();
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
