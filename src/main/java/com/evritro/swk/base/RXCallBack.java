/*
 * A Subscriber base whose onError only logs the throwable at info level, leaving onNext and
 * onCompleted to each subclass.
 */
package com.evritro.swk.base;

import android.util.Log;

import rx.Subscriber;

/**
 * A request's subscriber. The shared onError logs the failure; presenters add their own view calls.
 */
public abstract class RXCallBack<T> extends Subscriber<T> {
    @Override
    public void onError(Throwable e) {
        Log.i("gao", "request error: " + e.toString());
    }
}
