/*
 * Implements IBaseView for activities. It uses a lazily made progress dialog for loading, a
 * full-screen error text added over the content once, and short toasts. onDestroy closes the
 * dialog.
 */
package com.evritro.swk.base;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * IBaseView for activities: a progress dialog while loading, an error text over the content, and
 * toasts.
 */
public class BaseActivity extends FragmentActivity implements IBaseView {
    private ProgressDialog mLoading;
    private TextView mErrorView;

    @Override
    public void showLoadingView() {
        // The dialog is created on the first call and reused afterwards; ProgressDialog.show
        // already displays it, so the following show only matters on later calls.
        if (mLoading == null)
            mLoading = ProgressDialog.show(this, null, "加载中...");
        mLoading.show();
    }

    @Override
    public void dismissLoadingView() {
        if (mLoading != null)
            mLoading.dismiss();
    }

    @Override
    public void showError() {
        dismissLoadingView();
        // The error view is added only once and covers the whole content, because -1 is
        // MATCH_PARENT in both directions. Later calls only dismiss the loading dialog.
        if (mErrorView == null) {
            mErrorView = new TextView(this);
            mErrorView.setText("加载失败");
            mErrorView.setGravity(Gravity.CENTER);
            addContentView(mErrorView, new ViewGroup.LayoutParams(-1, -1));
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive its window.
        dismissLoadingView();
        super.onDestroy();
    }
}
