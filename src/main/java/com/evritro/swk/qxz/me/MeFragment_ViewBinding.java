/*
 * Binds a MeFragment's layout to its view fields and click handlers, and undoes that binding on
 * request. The constructor looks up each required view in the source hierarchy and stores it on
 * the target, casting it where the field has a narrower type. Views with a handler also get a
 * private reference and a DebouncingOnClickListener that calls the matching target method. unbind
 * must run once, after construction: it nulls the target's view fields, removes every listener it
 * installed, and clears the target so that a second call throws.
 */
package com.evritro.swk.qxz.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.swk.R;

/**
 * T lets the same binding serve a subclass of MeFragment; the fields are written directly on
 * target, so they cannot be private in MeFragment.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  protected T target;

  /**
   * Each private View field below holds a view that received a click listener, so unbind can
   * detach it later; each is set only in the constructor and read only in unbind.
   */
  private View view2131296508;

  private View view2131296866;

  private View view2131296530;

  private View view2131296734;

  private View view2131296480;

  private View view2131296474;

  private View view2131296486;

  private View view2131296567;

  private View view2131296561;

  private View view2131296532;

  private View view2131296838;

  private View view2131296518;

  private View view2131296533;

  private View view2131296881;

  private View view2131296443;

  private View view2131296545;

  private View view2131296521;

  private View view2131296481;

  private View view2131296563;

  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each lookup that needs a listener: it keeps the raw View so the listener can be
    // set even when the stored field needs a cast.
    View view;
    target.mivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mivHead'", ImageView.class);
    target.mtvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mtvNick'", TextView.class);
    target.mtvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mtvPhone'", TextView.class);
    // mBindPhone is a plain View, so it is stored without a cast.
    view = Utils.findRequiredView(source, R.id.lay_bind_phone, "field 'mBindPhone' and method 'bindPhone'");
    target.mBindPhone = view;
    view2131296508 = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the main
    // thread, has run, so a fast double tap normally reaches bindPhone once; doClick receives the
    // tapped view, but the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
    target.mtvShifuID = Utils.findRequiredViewAsType(source, R.id.tv_shifu_ID, "field 'mtvShifuID'", TextView.class);
    // The raw view is found first and then cast, so the listener is installed on the same object
    // that is stored in mtvTodayEarn.
    view = Utils.findRequiredView(source, R.id.tv_today_earn, "field 'mtvTodayEarn' and method 'goTodayEarn'");
    target.mtvTodayEarn = Utils.castView(view, R.id.tv_today_earn, "field 'mtvTodayEarn'", TextView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goTodayEarn is bound again to iv_card_more further down, so two different views lead to
        // this handler.
        target.goTodayEarn();
      }
    });
    target.mtvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mtvBalance'", TextView.class);
    target.mtvWithdrawCount = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_count, "field 'mtvWithdrawCount'", TextView.class);
    target.mtvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvDescCount'", TextView.class);
    target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
    target.mtvDescDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_desc_count, "field 'mtvDescDescCount'", TextView.class);
    target.mtvShareTips = Utils.findRequiredViewAsType(source, R.id.tv_share_tips, "field 'mtvShareTips'", TextView.class);
    target.mtvInviteTips = Utils.findRequiredViewAsType(source, R.id.tv_invite_tips, "field 'mtvInviteTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_input_code, "field 'mviewInputCode' and method 'inputInviteCode'");
    target.mviewInputCode = view;
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputInviteCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_qq, "field 'mtvAddQQ' and method 'goAddQQ'");
    target.mtvAddQQ = Utils.castView(view, R.id.tv_add_qq, "field 'mtvAddQQ'", TextView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddQQ();
      }
    });
    target.mRecy = Utils.findRequiredViewAsType(source, R.id.rcy_notices, "field 'mRecy'", RecyclerView.class);
    // Stored as a plain View with no listener, so it has no private field here and unbind only
    // nulls the target field.
    target.mViewShareActivity = Utils.findRequiredView(source, R.id.view_share_activity, "field 'mViewShareActivity'");
    view = Utils.findRequiredView(source, R.id.iv_share_activity, "field 'mivShareActivity' and method 'onClickShareActivity'");
    target.mivShareActivity = Utils.castView(view, R.id.iv_share_activity, "field 'mivShareActivity'", ImageView.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareActivity();
      }
    });
    target.mMarqueetv = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mMarqueetv'", ViewFlipper.class);
    target.mRecyTextNotification = Utils.findRequiredViewAsType(source, R.id.rcy_text_notification, "field 'mRecyTextNotification'", RecyclerView.class);
    // The banner image is both exposed to the fragment as mivBanner and made clickable through
    // goBannerAd.
    view = Utils.findRequiredView(source, R.id.iv_qxz_me_ad, "field 'mivBanner' and method 'goBannerAd'");
    target.mivBanner = Utils.castView(view, R.id.iv_qxz_me_ad, "field 'mivBanner'", ImageView.class);
    view2131296474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBannerAd();
      }
    });
    target.mtvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mtvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_level, "field 'mtvShareLevel' and method 'goTeacherLevel'");
    target.mtvShareLevel = Utils.castView(view, R.id.tv_share_level, "field 'mtvShareLevel'", TextView.class);
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTeacherLevel();
      }
    });
    target.mtvRegisterDay = Utils.findRequiredViewAsType(source, R.id.tv_register_day, "field 'mtvRegisterDay'", TextView.class);
    target.mVFAcceptAwardTip = Utils.findRequiredViewAsType(source, R.id.view_flipper_accept_award_tip, "field 'mVFAcceptAwardTip'", ViewFlipper.class);
    // Last view the target keeps a field for; the accept-award tip above it is a ViewFlipper,
    // while this layout stays an uncast View.
    target.mviewAcceptAward = Utils.findRequiredView(source, R.id.lay_accept_award, "field 'mviewAcceptAward'");
    // From here on, views only carry a handler: the target has no field for them, so the private
    // field is the only reference kept, and unbind clears the listener without touching the
    // target.
    view = Utils.findRequiredView(source, R.id.iv_staff_service, "method 'goStaffService'");
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goStaffService();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_teach, "method 'goTeach'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTeach();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share_tips, "method 'share'");
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_invite_tips, "method 'apprentice'");
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apprentice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'withdraw'");
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_desc_contri, "method 'goDescContri'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescContri();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_level, "method 'goLevel'");
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_setting, "method 'goSetting'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSetting();
      }
    });
    // Second binding of goTodayEarn; unbind detaches this listener separately from the one on
    // tv_today_earn.
    view = Utils.findRequiredView(source, R.id.iv_card_more, "method 'goTodayEarn'");
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goTodayEarn();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_desc_info, "method 'goDescCount'");
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescCount();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_activity_close, "method 'closeShareActivity'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeShareActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sign_activity, "method 'goSignActivity'");
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSignActivity();
      }
    });
  }

  /**
   * The null check has to come first: after a successful call this.target is null, so a second
   * call throws IllegalStateException instead of reaching the already-cleared view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these drops the target's references into the view hierarchy; code in MeFragment
    // that reads one of them after unbind gets null.
    target.mivHead = null;
    target.mtvNick = null;
    target.mtvPhone = null;
    target.mBindPhone = null;
    target.mtvShifuID = null;
    target.mtvTodayEarn = null;
    target.mtvBalance = null;
    target.mtvWithdrawCount = null;
    target.mtvDescCount = null;
    target.mtvTotalDescCount = null;
    target.mtvDescDescCount = null;
    target.mtvShareTips = null;
    target.mtvInviteTips = null;
    target.mviewInputCode = null;
    target.mtvAddQQ = null;
    target.mRecy = null;
    target.mViewShareActivity = null;
    target.mivShareActivity = null;
    target.mMarqueetv = null;
    target.mRecyTextNotification = null;
    target.mivBanner = null;
    target.mtvLevel = null;
    target.mtvShareLevel = null;
    target.mtvRegisterDay = null;
    target.mVFAcceptAwardTip = null;
    target.mviewAcceptAward = null;

    // Each listener captures target, so removing it also stops the view from keeping the fragment
    // reachable; the private reference is then nulled as well.
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;

    // Marks the binding as cleared for the check at the top of this method.
    this.target = null;
  }
}
