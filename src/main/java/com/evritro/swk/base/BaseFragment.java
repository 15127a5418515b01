/*
 * Forwards every IBaseView call to the hosting activity. The activity is cast on each call, so it
 * must implement IBaseView (as BaseActivity does) and must be attached.
 */
package com.evritro.swk.base;

import android.support.v4.app.Fragment;

/**
 * IBaseView for fragments: loading, error and toasts are the hosting activity's.
 */
public class BaseFragment extends Fragment implements IBaseView {
    @Override
    public void showLoadingView() {
        ((IBaseView) getActivity()).showLoadingView();
    }

    @Override
    public void dismissLoadingView() {
        ((IBaseView) getActivity()).dismissLoadingView();
    }

    @Override
    public void showError() {
        ((IBaseView) getActivity()).showError();
    }

    @Override
    public void showToast(String msg) {
        ((IBaseView) getActivity()).showToast(msg);
    }
}
