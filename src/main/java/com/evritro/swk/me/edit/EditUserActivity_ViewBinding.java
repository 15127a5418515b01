/*
 * Connects the views of an EditUserActivity layout to the activity's fields and click handlers
 * with ButterKnife, and later undoes that link. The constructor looks up each view by id under the
 * given root. It assigns the typed views to the activity and gives the clickable ones listeners
 * that call the activity's methods, keeping those views here as well. unbind may run once after
 * binding and clears both.
 */
package com.evritro.swk.me.edit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.swk.R;

/**
 * T lets the binding serve EditUserActivity or a subclass, since only members declared on
 * EditUserActivity are used.
 */
public class EditUserActivity_ViewBinding<T extends EditUserActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, where null signals that bindings were
   * already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach its listener; it is the same object stored in target.mtvNick.
   */
  private View viewNick;

  private View viewSubmitNick;

  private View viewChoseDate;

  private View viewChoseSex;

  private View viewChoseJob;

  private View viewChoseEdu;

  private View viewBack;

  private View viewChoseImg;

  /**
   * Touches views, so it runs on the main thread. Each required lookup throws if the id is absent
   * under source or the view has the wrong type, quoting the description string. A layout that
   * drops or retypes one of these views therefore fails here, not later with a null field.
   */
  @UiThread
  public EditUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mtvTitle'", TextView.class);
    target.mivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_input_nick, "field 'mtvNick' and method 'showEditNick'");
    target.mtvNick = Utils.castView(view, R.id.tv_input_nick, "field 'mtvNick'", TextView.class);
    viewNick = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a quick double tap calls showEditNick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showEditNick();
      }
    });
    target.mivNick = Utils.findRequiredViewAsType(source, R.id.iv_nick_icon, "field 'mivNick'", ImageView.class);
    target.metNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'metNick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_nick, "field 'mtvSubmitNick' and method 'setNick'");
    target.mtvSubmitNick = Utils.castView(view, R.id.tv_submit_nick, "field 'mtvSubmitNick'", TextView.class);
    viewSubmitNick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNick();
      }
    });
    target.mtvChoseSex = Utils.findRequiredViewAsType(source, R.id.tv_chose_sex, "field 'mtvChoseSex'", TextView.class);
    target.mtvChoseAge = Utils.findRequiredViewAsType(source, R.id.tv_chose_year, "field 'mtvChoseAge'", TextView.class);
    target.mtvChoseEducation = Utils.findRequiredViewAsType(source, R.id.tv_chose_education, "field 'mtvChoseEducation'", TextView.class);
    target.mtvChoseJob = Utils.findRequiredViewAsType(source, R.id.tv_chose_job, "field 'mtvChoseJob'", TextView.class);
    // The lay_ rows and iv_back are bound only for clicks; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.lay_chose_date, "method 'choseDatePicker'");
    viewChoseDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choseDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chose_sex, "method 'choseSex'");
    viewChoseSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choseSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chose_job, "method 'choseJob'");
    viewChoseJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choseJob();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chose_edu, "method 'choseEducation'");
    viewChoseEdu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choseEducation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_chose_img, "method 'choseImg'");
    viewChoseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choseImg();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, and an override must call this version so fields
   * and listeners are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mtvTitle = null;
    target.mivHead = null;
    target.mtvNick = null;
    target.mivNick = null;
    target.metNick = null;
    target.mtvSubmitNick = null;
    target.mtvChoseSex = null;
    target.mtvChoseAge = null;
    target.mtvChoseEducation = null;
    target.mtvChoseJob = null;

    // Removing a listener breaks the reference from the view to the anonymous listener, which
    // holds target; the field is nulled only afterwards because the call needs the view.
    viewNick.setOnClickListener(null);
    viewNick = null;
    viewSubmitNick.setOnClickListener(null);
    viewSubmitNick = null;
    viewChoseDate.setOnClickListener(null);
    viewChoseDate = null;
    viewChoseSex.setOnClickListener(null);
    viewChoseSex = null;
    viewChoseJob.setOnClickListener(null);
    viewChoseJob = null;
    viewChoseEdu.setOnClickListener(null);
    viewChoseEdu = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChoseImg.setOnClickListener(null);
    viewChoseImg = null;

    // Cleared last, so a repeat call hits the check at the top.
    this.target = null;
  }
}
