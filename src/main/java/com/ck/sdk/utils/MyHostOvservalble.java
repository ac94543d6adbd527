/*
 * Calls its observers in registration order.
 */
package com.ck.sdk.utils;

import java.util.ArrayList;
import java.util.List;

/** Tells its observers that the host check finished. */
public class MyHostOvservalble<T> {
    private final List<MyHostObserver<T>> observers = new ArrayList<MyHostObserver<T>>();

    public void register(MyHostObserver<T> observer) {
        observers.add(observer);
    }

    public void notifyUpdateCheckFinish(T data) {
        // Loops over a copy, so an observer that registers another during the notify causes no
        // concurrent modification; the new one is first called on the next notify.
        for (MyHostObserver<T> observer : new ArrayList<MyHostObserver<T>>(observers)) {
            observer.onUpdateCheckFinish(this, data);
        }
    }
}
