/*
 * Binds a DescInfoActivity's four view fields to views in source and routes clicks on iv_back to
 * the activity's back method; unbind nulls those fields, removes the listener and clears target,
 * and it throws if called a second time.
 */
package com.evritro.swk.qxz.desc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.swk.R;

public class DescInfoActivity_ViewBinding<T extends DescInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View ivBackView;

  @UiThread
  public DescInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mtvTitle'", TextView.class);
    target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
    target.mtvValidDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvValidDescCount'", TextView.class);
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy_record, "field 'mRecy'", RecyclerView.class);
    // iv_back is needed only as a click target, so no field on the activity is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mtvTitle = null;
    target.mtvTotalDescCount = null;
    target.mtvValidDescCount = null;
    target.mRecy = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Setting target to null last makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
