/*
 * Binds a presenter to one view at a time and keeps that view's request subscriptions. detachView
 * is the point where both are released.
 */
package com.evritro.swk.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the requests made for it. Detaching drops the view and ends every
 * request, so no reply reaches a view that has gone.
 */
public class BasePresent<V extends IBaseView> {
    private V mView;
    /**
     * clear unsubscribes every subscription it holds but leaves the composite usable, so the
     * presenter can be attached again later.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        mSubscriptions.clear();
    }

    /**
     * Returns null after detachView, and before attachView has been called.
     */
    public V getView() {
        return mView;
    }

    protected void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }
}
