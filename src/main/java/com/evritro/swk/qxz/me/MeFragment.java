/*
 * Builds the me tab from three requests sent when its view is created: user info, config and
 * notifications. Each reply comes back through an IMeView callback. Every callback first passes
 * the reply through ResultUtil.checkCode, and on a failed code it does nothing beyond that toast.
 * The show flag given to showFloatIcon decides whether a fourth request, for the float icon, goes
 * out. That icon's link and the banner link are kept in fields so later taps can open them. The
 * presenter is attached in onCreateView and detached in onDestroyView, before the bindings are
 * released.
 */
package com.evritro.swk.qxz.me;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.evritro.swk.MainActivity;
import com.evritro.swk.R;
import com.evritro.swk.base.BaseFragment;
import com.evritro.swk.base.Constant;
import com.evritro.swk.base.TextAdapter;
import com.evritro.swk.entity.request.BaseRequest;
import com.evritro.swk.entity.result.FloatIconResult;
import com.evritro.swk.entity.result.MainNotificationResult;
import com.evritro.swk.entity.result.QxzUserResult;
import com.evritro.swk.me.edit.EditUserActivity;
import com.evritro.swk.qxz.desc.DescInfoActivity;
import com.evritro.swk.utils.ResultUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The me tab: the user's figures, notices, config-driven rows and the float icon. Loading, error
 * and toasts go to the hosting activity (BaseFragment).
 */
public class MeFragment extends BaseFragment implements IMeView {
    @BindView(R.id.iv_head)
    ImageView mivHead;
    @BindView(R.id.tv_nick)
    TextView mtvNick;
    @BindView(R.id.tv_phone)
    TextView mtvPhone;
    @BindView(R.id.lay_bind_phone)
    View mBindPhone;
    @BindView(R.id.tv_shifu_ID)
    TextView mtvShifuID;
    @BindView(R.id.tv_today_earn)
    TextView mtvTodayEarn;
    @BindView(R.id.tv_balance)
    TextView mtvBalance;
    @BindView(R.id.tv_withdraw_count)
    TextView mtvWithdrawCount;
    @BindView(R.id.tv_valid_desc_count)
    TextView mtvDescCount;
    @BindView(R.id.tv_total_desc_count)
    TextView mtvTotalDescCount;
    @BindView(R.id.tv_desc_desc_count)
    TextView mtvDescDescCount;
    @BindView(R.id.tv_share_tips)
    TextView mtvShareTips;
    @BindView(R.id.tv_invite_tips)
    TextView mtvInviteTips;
    @BindView(R.id.lay_input_code)
    View mviewInputCode;
    @BindView(R.id.tv_add_qq)
    TextView mtvAddQQ;
    @BindView(R.id.rcy_notices)
    RecyclerView mRecy;
    @BindView(R.id.view_share_activity)
    View mViewShareActivity;
    @BindView(R.id.iv_share_activity)
    ImageView mivShareActivity;
    @BindView(R.id.view_flipper)
    ViewFlipper mMarqueetv;
    @BindView(R.id.rcy_text_notification)
    RecyclerView mRecyTextNotification;
    @BindView(R.id.iv_qxz_me_ad)
    ImageView mivBanner;
    @BindView(R.id.tv_level)
    TextView mtvLevel;
    @BindView(R.id.tv_share_level)
    TextView mtvShareLevel;
    @BindView(R.id.tv_register_day)
    TextView mtvRegisterDay;
    @BindView(R.id.view_flipper_accept_award_tip)
    ViewFlipper mVFAcceptAwardTip;
    @BindView(R.id.lay_accept_award)
    View mviewAcceptAward;

    /**
     * Created anew with each view, so a recreated view gets a fresh presenter attached to it.
     */
    MePresent mPresent;
    Unbinder mUnbinder;
    /**
     * Set by getUserInfo and null until that reply succeeds; open ignores it while it is empty.
     */
    String mBannerLink;
    /**
     * Set only by showFloatIconInfoResult, so a tap before that reply opens nothing.
     */
    String mFloatIconLink;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must come before the layout managers below, because they use the injected
        // RecyclerViews.
        mUnbinder = ButterKnife.bind(this, view);
        mRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyTextNotification.setLayoutManager(new LinearLayoutManager(getActivity()));
        mPresent = new MePresent();
        mPresent.attachView(this);
        // One default BaseRequest is serialised once and reused for all three requests.
        String request = JSON.toJSONString(new BaseRequest());
        mPresent.getUserInfo(request);
        mPresent.getConfig(request);
        mPresent.getNotification(request);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the bindings are released, the reverse of the order
        // used in onCreateView.
        mPresent.detachView();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    private void loadImage(String url, ImageView view) {
        // A null or empty url leaves the view unchanged; otherwise the placeholder shows until the
        // download lands.
        if (!TextUtils.isEmpty(url))
            Picasso.with(getActivity()).load(url).placeholder(R.drawable.ic_placeholder).into(view);
    }

    /** One TextView a text, shown in turn. */
    private void fillFlipper(ViewFlipper flipper, List<String> texts) {
        // Clearing first means a repeated reply replaces the old texts instead of adding to them.
        // A null list leaves the flipper empty and not started.
        flipper.removeAllViews();
        if (texts == null)
            return;
        for (String text : texts) {
            TextView tv = new TextView(getActivity());
            tv.setText(text);
            flipper.addView(tv);
        }
        flipper.startFlipping();
    }

    private void open(String url) {
        // Null or empty links are ignored, so taps before a link arrives do nothing.
        if (!TextUtils.isEmpty(url))
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void getUserInfo(QxzUserResult result) {
        // On a failed code, checkCode has already shown the message, and every view keeps what it
        // showed before.
        if (!ResultUtil.checkCode(getActivity(), result))
            return;
        QxzUserResult.DataBean data = result.getData();
        loadImage(data.getHeadImg(), mivHead);
        mtvNick.setText(data.getNick());
        mtvPhone.setText(data.getPhone());
        // The bind-phone row shows only while no phone is set; for example, an empty phone makes
        // it VISIBLE.
        mBindPhone.setVisibility(TextUtils.isEmpty(data.getPhone()) ? View.VISIBLE : View.GONE);
        mtvShifuID.setText(data.getMasterId());
        // In the same way, the invite-code row appears only for a user with no master id.
        mviewInputCode.setVisibility(TextUtils.isEmpty(data.getMasterId()) ? View.VISIBLE : View.GONE);
        mtvTodayEarn.setText(data.getTodayEarn());
        mtvBalance.setText(data.getBalance());
        mtvWithdrawCount.setText(data.getWithdrawCount());
        // Concatenating turns the count into a CharSequence, so setText shows a number such as 3
        // as text. Without it, setText(int) would treat 3 as a string resource id.
        mtvDescCount.setText(data.getValidDesc() + "");
        mtvTotalDescCount.setText(data.getTotalDesc() + "");
        mtvDescDescCount.setText(data.getDescDescCount() + "");
        mtvShareTips.setText(data.getShareTips());
        mtvInviteTips.setText(data.getInviteTips());
        mtvLevel.setText(data.getLevel());
        mtvShareLevel.setText(data.getShareLevel());
        mtvRegisterDay.setText(data.getRegisterDay());
        // A new adapter for each reply replaces the notice list as a whole.
        mRecy.setAdapter(new TextAdapter(getActivity(), data.getNotices()));
        fillFlipper(mVFAcceptAwardTip, data.getAwardTips());
        // Must come after fillFlipper: the award row shows only when at least one tip was added,
        // so a null or empty list hides it.
        mviewAcceptAward.setVisibility(mVFAcceptAwardTip.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        loadImage(data.getBannerImg(), mivBanner);
        mBannerLink = data.getBannerLink();
    }

    @Override
    public void showFloatIcon(String show) {
        // Both "1" and "true" count as on. Anything else, including null, hides the float icon and
        // sends no request.
        if ("1".equals(show) || "true".equals(show))
            mPresent.getFloatIconInfo(JSON.toJSONString(new BaseRequest()));
        else
            mViewShareActivity.setVisibility(View.GONE);
    }

    @Override
    public void showFloatIconInfoResult(FloatIconResult result) {
        if (!ResultUtil.checkCode(getActivity(), result))
            return;
        // Stored for onClickShareActivity; the icon becomes visible only after a successful reply.
        mFloatIconLink = result.getData().getLink();
        loadImage(result.getData().getImgUrl(), mivShareActivity);
        mViewShareActivity.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotificationView(MainNotificationResult result) {
        if (!ResultUtil.checkCode(getActivity(), result))
            return;
        // The same list feeds both the flipper and the text list, and a null list leaves the
        // flipper empty.
        fillFlipper(mMarqueetv, result.getData());
        mRecyTextNotification.setAdapter(new TextAdapter(getActivity(), result.getData()));
    }

    @OnClick(R.id.iv_share_activity)
    void onClickShareActivity() {
        open(mFloatIconLink);
    }

    @OnClick(R.id.iv_share_activity_close)
    void closeShareActivity() {
        // Only hides the view; a later successful showFloatIconInfoResult shows it again.
        mViewShareActivity.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_qxz_me_ad)
    void goBannerAd() {
        open(mBannerLink);
    }

    @OnClick(R.id.iv_staff_service)
    void goStaffService() {
        open(Constant.STAFF_SERVICE_URL);
    }

    /** Joins the service QQ group through QQ's own join-group link, keyed by the config. */
    @OnClick(R.id.tv_add_qq)
    void goAddQQ() {
        // Without the service config nothing happens, because the key in the link comes from
        // Constant.SERVICE_QQ.
        if (Constant.SERVICE_QQ == null)
            return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url="
                + "http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
                + Constant.SERVICE_QQ.getQqKeyAndroid()));
        // If no app handles the scheme, startActivity throws; the exception is caught and a toast
        // is shown instead.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("未安装手机QQ或版本不支持");
        }
    }

    @OnClick(R.id.lay_desc_info)
    void goDescCount() {
        DescInfoActivity.start(getActivity());
    }

    /**
     * The cast requires the host activity to be MainActivity. This handler and goDescContri both
     * switch to the same tab.
     */
    @OnClick(R.id.lay_invite_tips)
    void apprentice() {
        ((MainActivity) getActivity()).showTab(MainActivity.TAB_DESC);
    }

    @OnClick(R.id.lay_desc_contri)
    void goDescContri() {
        ((MainActivity) getActivity()).showTab(MainActivity.TAB_DESC);
    }

    @OnClick(R.id.lay_setting)
    void goSetting() {
        EditUserActivity.start(getActivity());
    }

    // The screens of the handlers below are not in this part: they open nothing.
    @OnClick(R.id.lay_bind_phone)
    void bindPhone() {
    }

    @OnClick({R.id.tv_today_earn, R.id.iv_card_more})
    void goTodayEarn() {
    }

    @OnClick(R.id.lay_input_code)
    void inputInviteCode() {
    }

    @OnClick(R.id.tv_share_level)
    void goTeacherLevel() {
    }

    @OnClick(R.id.lay_teach)
    void goTeach() {
    }

    @OnClick(R.id.lay_share_tips)
    void share() {
    }

    @OnClick(R.id.tv_withdraw)
    void withdraw() {
    }

    @OnClick(R.id.lay_level)
    void goLevel() {
    }

    @OnClick(R.id.lay_sign_activity)
    void goSignActivity() {
    }
}
