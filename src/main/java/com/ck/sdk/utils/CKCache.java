/*
 * Process-wide list that holds each added dialog until it is dismissed.
 */
package com.ck.sdk.utils;

import android.app.Dialog;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/** Keeps the SDK's open dialogs until they are dismissed. */
public class CKCache {
    private static CKCache instance = null;
    private final List<Dialog> dialogs = new ArrayList<Dialog>();

    public static synchronized CKCache getInstance() {
        if (instance == null) {
            instance = new CKCache();
        }
        return instance;
    }

    public void addDialog(Dialog dialog) {
        dialogs.add(dialog);
        // This replaces any dismiss listener set earlier; a dialog added twice is listed twice,
        // and each dismiss removes one entry.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialogs.remove(d);
            }
        });
    }
}
