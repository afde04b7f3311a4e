/*
 * Generic callback for a request: onResult gets the typed result, and onError gets the exception
 * instead.
 */
package com.Cysavik.leverage.okhttp3;

/**
 * 请求回调，HttpUtil 在主线程调用。
 */
public interface OnResultListener<T> {
    void onResult(T result);

    void onError(Exception e);
}
