/*
 * Creates its single instance on first use; observers must register before CKSDK.init, since the
 * suffix reaches only those already registered.
 */
package com.ck.sdk.utils;

/** The one observable that CKSDK notifies when init finishes. */
public class MyHostObserverUtil {
    private static MyHostObserverUtil instance = null;
    private final MyHostOvservalble<String> observable = new MyHostOvservalble<String>();

    public static synchronized MyHostObserverUtil getInstance() {
        if (instance == null) {
            instance = new MyHostObserverUtil();
        }
        return instance;
    }

    public MyHostOvservalble<String> getMyHostOvservalble() {
        return observable;
    }
}
