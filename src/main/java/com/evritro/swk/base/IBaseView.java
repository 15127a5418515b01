/*
 * The four calls a presenter makes on its view; BaseActivity implements them and BaseFragment
 * forwards them to its activity.
 */
package com.evritro.swk.base;

/**
 * What every screen offers its presenter: a loading view, an error view and a toast.
 */
public interface IBaseView {
    void showLoadingView();

    void dismissLoadingView();

    void showError();

    void showToast(String msg);
}
