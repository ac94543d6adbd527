/*
 * Called with the observable and its data when the host check finishes.
 */
package com.ck.sdk.utils;

public interface MyHostObserver<T> {
    void onUpdateCheckFinish(MyHostOvservalble<T> observable, T data);
}
