/*
 * Wires a DescDetailFragment to its inflated layout: the constructor looks up each view by id in
 * source, stores typed references in the target's fields, and attaches debounced click listeners
 * that forward taps to the target's handler methods. Views used only as click targets are kept in
 * this object's private fields so unbind can later detach their listeners. unbind reverses the
 * constructor: it nulls the target's view fields, removes every listener it installed and drops
 * target, and a second unbind throws. Construction must run on the UI thread before the fragment
 * reads any bound field.
 */
package com.evritro.swk.qxz.desc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evritro.swk.R;

public class DescDetailFragment_ViewBinding<T extends DescDetailFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null doubles as the marker that
   * bindings were already cleared.
   */
  protected T target;

  /**
   * This field and the View fields below hold only the views that got a click listener, so unbind
   * can call setOnClickListener(null) on exactly those views without looking them up again.
   */
  private View tvLevelView;

  private View tvAwardPerValidTipView;

  private View layValidDescCountView;

  private View layTotalDescCountView;

  private View layShareAdView;

  private View tvDescDescIncomeTipMoreView;

  private View ivDescDescIncomeTipMoreView;

  private View layShareWeichatView;

  private View layGoShareIncomeView;

  private View layCopyCodeView;

  private View layShareQrOneView;

  private View layShareQrTwoView;

  private View ivLookRuleDetailView;

  private View tvLookRuleDetailView;

  private View btnShare1View;

  private View btnShare2View;

  private View btnShare3View;

  private View btnShare4View;

  private View btnShare5View;

  private View tvSaveShareType2View;

  /**
   * Every lookup below is required: if source has no view with the id, or the view is not of the
   * requested class, the Utils call throws IllegalStateException, and the quoted description names
   * the field or method in that message. A failure part way through leaves the fields set before
   * it in place.
   */
  @UiThread
  public DescDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs a click listener, whether or not it also
    // fills a target field.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need a field
    // but no listener.
    target.mSV = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'mSV'", NestedScrollView.class);
    target.mtvValidDescCount = Utils.findRequiredViewAsType(source, R.id.tv_valid_desc_count, "field 'mtvValidDescCount'", TextView.class);
    target.mtvTotalDescCount = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_count, "field 'mtvTotalDescCount'", TextView.class);
    target.mtvDescDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_desc_count, "field 'mtvDescDescCount'", TextView.class);
    target.mtvDescIncome = Utils.findRequiredViewAsType(source, R.id.tv_desc_income, "field 'mtvDescIncome'", TextView.class);
    target.mtvIncomeFromDesc = Utils.findRequiredViewAsType(source, R.id.tv_income_from_desc, "field 'mtvIncomeFromDesc'", TextView.class);
    target.mtvIncomeFromDescDesc = Utils.findRequiredViewAsType(source, R.id.tv_income_from_desc_desc, "field 'mtvIncomeFromDescDesc'", TextView.class);
    target.mtvTodayDescNum = Utils.findRequiredViewAsType(source, R.id.tv_today_desc_num, "field 'mtvTodayDescNum'", TextView.class);
    target.mtvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mtvCode'", TextView.class);
    target.mRecyDoc = Utils.findRequiredViewAsType(source, R.id.rcy_doc, "field 'mRecyDoc'", RecyclerView.class);
    // tv_level is both a field and a click target, so it is found once as a plain View, cast
    // separately for the field, and the raw View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'mtvLevel' and method 'goLevel'");
    target.mtvLevel = Utils.castView(view, R.id.tv_level, "field 'mtvLevel'", TextView.class);
    tvLevelView = view;
    // DebouncingOnClickListener suppresses clicks delivered in immediate succession before
    // forwarding to doClick, which here calls goLevel with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    // The award tip opens the same goLevel handler as tv_level; with the two look-rule-detail
    // views further down, four views lead to goLevel.
    view = Utils.findRequiredView(source, R.id.tv_award_per_valid_tip, "field 'mtvAwardPrevalidTip' and method 'goLevel'");
    target.mtvAwardPrevalidTip = Utils.castView(view, R.id.tv_award_per_valid_tip, "field 'mtvAwardPrevalidTip'", TextView.class);
    tvAwardPerValidTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    // mShareBody is bound with findRequiredView and no cast, so it is held as a plain View.
    target.mtvShareMoney = Utils.findRequiredViewAsType(source, R.id.tv_share_money, "field 'mtvShareMoney'", TextView.class);
    target.mShareBody = Utils.findRequiredView(source, R.id.lay_share_body, "field 'mShareBody'");
    target.mtvTotalDeescIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_desc_income, "field 'mtvTotalDeescIncome'", TextView.class);
    target.mtvShareType4Code = Utils.findRequiredViewAsType(source, R.id.tv_share_type_4_code, "field 'mtvShareType4Code'", TextView.class);
    target.mivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mivCode'", ImageView.class);
    target.mivShareType4CodeOne = Utils.findRequiredViewAsType(source, R.id.iv_share_type_4_code_one, "field 'mivShareType4CodeOne'", ImageView.class);
    target.mivShareType4CodeTwo = Utils.findRequiredViewAsType(source, R.id.iv_share_type_4_code_two, "field 'mivShareType4CodeTwo'", ImageView.class);
    target.mCbRule = Utils.findRequiredViewAsType(source, R.id.cb_show_rule, "field 'mCbRule'", CheckBox.class);
    target.mtvRuleDetail = Utils.findRequiredViewAsType(source, R.id.tv_rule_detail, "field 'mtvRuleDetail'", TextView.class);
    // From here on views are bound only for their clicks: no target field is set, so unbind just
    // detaches the listener. The valid-count and total-count layouts both open goDescInfo.
    view = Utils.findRequiredView(source, R.id.lay_valid_desc_count, "method 'goDescInfo'");
    layValidDescCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_total_desc_count, "method 'goDescInfo'");
    layTotalDescCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goDescInfo();
      }
    });
    // The share-by-ad layout forwards to goShareByAD with no arguments.
    view = Utils.findRequiredView(source, R.id.lay_share_ad, "method 'goShareByAD'");
    layShareAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareByAD();
      }
    });
    // The income tip text and the icon bound next both call goIncomeInfo.
    view = Utils.findRequiredView(source, R.id.tv_desc_desc_income_tip_more, "method 'goIncomeInfo'");
    tvDescDescIncomeTipMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIncomeInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_desc_desc_income_tip_more, "method 'goIncomeInfo'");
    ivDescDescIncomeTipMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIncomeInfo();
      }
    });
    // lay_share_weichat calls shareNormal, lay_go_share_income calls shareIncome and lay_copy_code
    // calls copyCode; none of them passes the clicked view.
    view = Utils.findRequiredView(source, R.id.lay_share_weichat, "method 'shareNormal'");
    layShareWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareNormal();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_go_share_income, "method 'shareIncome'");
    layGoShareIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareIncome();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_copy_code, "method 'copyCode'");
    layCopyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyCode();
      }
    });
    // The two QR layouts share saveBitmap and pass the clicked view p0, which is the only thing
    // the handler receives to tell them apart.
    view = Utils.findRequiredView(source, R.id.lay_share_qr_one, "method 'saveBitmap'");
    layShareQrOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_share_qr_two, "method 'saveBitmap'");
    layShareQrTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBitmap(p0);
      }
    });
    // Both look-rule-detail views, icon and text, route to goLevel rather than to a rule handler
    // of their own.
    view = Utils.findRequiredView(source, R.id.iv_look_rule_detail, "method 'goLevel'");
    ivLookRuleDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_rule_detail, "method 'goLevel'");
    tvLookRuleDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLevel();
      }
    });
    // Five share buttons share goShareType and pass the clicked view, so p0 is what distinguishes
    // btn_share_1 through btn_share_5 inside the handler.
    view = Utils.findRequiredView(source, R.id.btn_share_1, "method 'goShareType'");
    btnShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_2, "method 'goShareType'");
    btnShare2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_3, "method 'goShareType'");
    btnShare3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_4, "method 'goShareType'");
    btnShare4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_5, "method 'goShareType'");
    btnShare5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShareType(p0);
      }
    });
    // Last binding: tv_save_share_type_2 calls saveShareType2 without the view.
    view = Utils.findRequiredView(source, R.id.tv_save_share_type_2, "method 'saveShareType2'");
    tvSaveShareType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveShareType2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only one
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the torn-down view hierarchy be released while the fragment
    // object lives on; reading these fields after unbind yields null.
    target.mSV = null;
    target.mtvValidDescCount = null;
    target.mtvTotalDescCount = null;
    target.mtvDescDescCount = null;
    target.mtvDescIncome = null;
    target.mtvIncomeFromDesc = null;
    target.mtvIncomeFromDescDesc = null;
    target.mtvTodayDescNum = null;
    target.mtvCode = null;
    target.mRecyDoc = null;
    target.mtvLevel = null;
    target.mtvAwardPrevalidTip = null;
    target.mtvShareMoney = null;
    target.mShareBody = null;
    target.mtvTotalDeescIncome = null;
    target.mtvShareType4Code = null;
    target.mivCode = null;
    target.mivShareType4CodeOne = null;
    target.mivShareType4CodeTwo = null;
    target.mCbRule = null;
    target.mtvRuleDetail = null;

    // Each listener is an anonymous class holding the final target parameter, so clearing it on
    // the view breaks that reference and stops further handler calls.
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvAwardPerValidTipView.setOnClickListener(null);
    tvAwardPerValidTipView = null;
    layValidDescCountView.setOnClickListener(null);
    layValidDescCountView = null;
    layTotalDescCountView.setOnClickListener(null);
    layTotalDescCountView = null;
    layShareAdView.setOnClickListener(null);
    layShareAdView = null;
    tvDescDescIncomeTipMoreView.setOnClickListener(null);
    tvDescDescIncomeTipMoreView = null;
    ivDescDescIncomeTipMoreView.setOnClickListener(null);
    ivDescDescIncomeTipMoreView = null;
    layShareWeichatView.setOnClickListener(null);
    layShareWeichatView = null;
    layGoShareIncomeView.setOnClickListener(null);
    layGoShareIncomeView = null;
    layCopyCodeView.setOnClickListener(null);
    layCopyCodeView = null;
    layShareQrOneView.setOnClickListener(null);
    layShareQrOneView = null;
    layShareQrTwoView.setOnClickListener(null);
    layShareQrTwoView = null;
    ivLookRuleDetailView.setOnClickListener(null);
    ivLookRuleDetailView = null;
    tvLookRuleDetailView.setOnClickListener(null);
    tvLookRuleDetailView = null;
    btnShare1View.setOnClickListener(null);
    btnShare1View = null;
    btnShare2View.setOnClickListener(null);
    btnShare2View = null;
    btnShare3View.setOnClickListener(null);
    btnShare3View = null;
    btnShare4View.setOnClickListener(null);
    btnShare4View = null;
    btnShare5View.setOnClickListener(null);
    btnShare5View = null;
    tvSaveShareType2View.setOnClickListener(null);
    tvSaveShareType2View = null;

    // Cleared last so the null check above reports any repeat call.
    this.target = null;
  }
}
