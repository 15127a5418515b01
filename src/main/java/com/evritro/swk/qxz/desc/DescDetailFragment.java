/*
 * Builds the recruit tab from one DescInfoPresent request made in onCreateView. showDescInfo fills
 * the views, keeps the reply's DataBean in mData, and renders inviteLink as one QR bitmap shared
 * by three image views. The copy and share handlers read mData and do nothing until it is set. The
 * share buttons switch which share panel is visible, and panels can be drawn into PNG files. The
 * presenter and the ButterKnife bindings live exactly as long as the view and end in
 * onDestroyView.
 */
package com.evritro.swk.qxz.desc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.evritro.swk.R;
import com.evritro.swk.base.BaseFragment;
import com.evritro.swk.base.Constant;
import com.evritro.swk.base.TextAdapter;
import com.evritro.swk.entity.request.BaseRequest;
import com.evritro.swk.entity.result.DescInfoResult;
import com.evritro.swk.utils.ResultUtil;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The recruit tab: apprentice counts, income, invite code and level from DescInfoPresent, the
 * config's share texts, the invite link as QR codes, and the ways to share it.
 */
public class DescDetailFragment extends BaseFragment implements IDescInfoView {
    @BindView(R.id.sv_content)
    NestedScrollView mSV;
    @BindView(R.id.tv_valid_desc_count)
    TextView mtvValidDescCount;
    @BindView(R.id.tv_total_desc_count)
    TextView mtvTotalDescCount;
    @BindView(R.id.tv_desc_desc_count)
    TextView mtvDescDescCount;
    @BindView(R.id.tv_desc_income)
    TextView mtvDescIncome;
    @BindView(R.id.tv_income_from_desc)
    TextView mtvIncomeFromDesc;
    @BindView(R.id.tv_income_from_desc_desc)
    TextView mtvIncomeFromDescDesc;
    @BindView(R.id.tv_today_desc_num)
    TextView mtvTodayDescNum;
    @BindView(R.id.tv_code)
    TextView mtvCode;
    @BindView(R.id.rcy_doc)
    RecyclerView mRecyDoc;
    @BindView(R.id.tv_level)
    TextView mtvLevel;
    @BindView(R.id.tv_award_per_valid_tip)
    TextView mtvAwardPrevalidTip;
    @BindView(R.id.tv_share_money)
    TextView mtvShareMoney;
    /**
     * The poster panel, shown by share button 2 and saved by tv_save_share_type_2.
     */
    @BindView(R.id.lay_share_body)
    View mShareBody;
    @BindView(R.id.tv_total_desc_income)
    TextView mtvTotalDeescIncome;
    /**
     * Its parent view is the code panel that goShareType shows for button 4.
     */
    @BindView(R.id.tv_share_type_4_code)
    TextView mtvShareType4Code;
    @BindView(R.id.iv_code)
    ImageView mivCode;
    @BindView(R.id.iv_share_type_4_code_one)
    ImageView mivShareType4CodeOne;
    @BindView(R.id.iv_share_type_4_code_two)
    ImageView mivShareType4CodeTwo;
    @BindView(R.id.cb_show_rule)
    CheckBox mCbRule;
    @BindView(R.id.tv_rule_detail)
    TextView mtvRuleDetail;

    /**
     * Made anew in each onCreateView, so a recreated view gets a fresh presenter and a fresh
     * request.
     */
    DescInfoPresent mPresent;
    Unbinder mUnbinder;
    /**
     * Null until the first successful reply; copyCode and the share handlers check it before use.
     */
    DescInfoResult.DataBean mData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_desc_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mRecyDoc.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The rule text follows the checkbox, and its visibility before the first toggle comes
        // from the layout.
        mCbRule.setOnCheckedChangeListener((button, checked) -> mtvRuleDetail.setVisibility(checked ? View.VISIBLE : View.GONE));
        mPresent = new DescInfoPresent();
        mPresent.attachView(this);
        // The request goes out only after binding, because the reply writes straight into the
        // bound views.
        mPresent.getDescInfo(JSON.toJSONString(new BaseRequest()));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching first ends pending requests, so a late reply cannot reach views that unbind is
        // about to clear.
        mPresent.detachView();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showDescInfo(DescInfoResult resultEntity) {
        // A failed reply keeps the previous mData and leaves the views as they were.
        if (!ResultUtil.checkCode(getActivity(), resultEntity))
            return;
        mData = resultEntity.getData();
        // + "" turns the int into its decimal text, so 12 becomes "12"; setText(int) would treat
        // the number as a resource id instead.
        mtvValidDescCount.setText(mData.getValidDesc() + "");
        mtvTotalDescCount.setText(mData.getTotalDesc() + "");
        mtvDescDescCount.setText(mData.getDescDescCount() + "");
        mtvTodayDescNum.setText(mData.getTodayDescNum() + "");
        mtvDescIncome.setText(mData.getDescIncome());
        mtvCode.setText(mData.getInviteCode());
        mtvShareType4Code.setText(mData.getInviteCode());
        mtvLevel.setText(mData.getLevel());
        mtvAwardPrevalidTip.setText(mData.getAwardTip());
        mtvShareMoney.setText(mData.getShareMoney());
        // A new adapter on each reply replaces the old rows.
        mRecyDoc.setAdapter(new TextAdapter(getActivity(), mData.getDocs()));
        // These config texts come from Constant and are null until the config arrives, which shows
        // as empty text.
        mtvIncomeFromDesc.setText(Constant.EARN_SHARE_FROM_DESC);
        mtvIncomeFromDescDesc.setText(Constant.EARN_SHARE_FROM_SUBDESC);
        mtvTotalDeescIncome.setText(Constant.EARN_SHARE_TOTAL);
        mtvRuleDetail.setText(Constant.DESC_INTRO);
        try {
            // One 400-by-400 bitmap is shared by all three views. A null or empty link makes
            // encode throw, which the catch turns into a toast.
            Bitmap code = createQRCode(mData.getInviteLink(), 400);
            mivCode.setImageBitmap(code);
            mivShareType4CodeOne.setImageBitmap(code);
            mivShareType4CodeTwo.setImageBitmap(code);
        } catch (Exception e) {
            showToast("二维码生成失败");
        }
    }

    private static Bitmap createQRCode(String text, int size) throws Exception {
        // encode returns a size-by-size matrix with the code scaled to fill it, quiet zone
        // included.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // A row-major ARGB array: pixel (x, y) sits at y * size + x, so (3, 2) at size 400 lands
        // at 2 * 400 + 3 = 803.
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
        // This createBitmap copies the colours into a new immutable bitmap.
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    @OnClick({R.id.lay_valid_desc_count, R.id.lay_total_desc_count})
    void goDescInfo() {
        DescInfoActivity.start(getActivity());
    }

    @OnClick(R.id.lay_copy_code)
    void copyCode() {
        // There is nothing to copy before the first successful reply.
        if (mData == null)
            return;
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite code", mData.getInviteCode()));
        showToast("邀请码已复制");
    }

    /** Draws the view into a PNG file in the app's pictures folder. */
    @OnClick({R.id.lay_share_qr_one, R.id.lay_share_qr_two})
    void saveBitmap(View view) {
        // The snapshot uses the view's current laid-out size and includes its background and
        // children.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Each file name is swk_ followed by the current millisecond count, so successive saves do
        // not overwrite each other.
        File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "swk_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            showToast("图片已保存到 " + file.getPath());
        } catch (Exception e) {
            showToast("图片保存失败");
        }
    }

    @OnClick(R.id.tv_save_share_type_2)
    void saveShareType2() {
        // Saves the poster panel the same way the two QR panels are saved.
        saveBitmap(mShareBody);
    }

    @OnClick({R.id.btn_share_1, R.id.btn_share_2, R.id.btn_share_3, R.id.btn_share_4, R.id.btn_share_5})
    void goShareType(View view) {
        // 2 shows the poster, 4 the code panel; the others share the link.
        View codePanel = (View) mtvShareType4Code.getParent();
        // Each tap hides every panel its button does not own, so at most one share panel is
        // visible at a time.
        mShareBody.setVisibility(view.getId() == R.id.btn_share_2 ? View.VISIBLE : View.GONE);
        codePanel.setVisibility(view.getId() == R.id.btn_share_4 ? View.VISIBLE : View.GONE);
        // Buttons 1, 3 and 5 fall through to the plain text share.
        if (view.getId() != R.id.btn_share_2 && view.getId() != R.id.btn_share_4)
            shareNormal();
    }

    @OnClick(R.id.lay_share_weichat)
    void shareNormal() {
        // Both share texts need mData for the code and the link; before the first reply the tap
        // does nothing.
        if (mData != null)
            shareText("一起来赚零花钱，填我的邀请码 " + mData.getInviteCode() + " " + mData.getInviteLink());
    }

    @OnClick(R.id.lay_go_share_income)
    void shareIncome() {
        if (mData != null)
            shareText("我已收徒赚了 " + mData.getDescIncome() + " 元，快来加入 " + mData.getInviteLink());
    }

    private void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // createChooser makes the user pick the target app each time, even when a default is set.
        startActivity(Intent.createChooser(intent, "分享到"));
    }

    // The screens of the handlers below are not in this part: they open nothing.
    @OnClick({R.id.tv_level, R.id.tv_award_per_valid_tip, R.id.iv_look_rule_detail, R.id.tv_look_rule_detail})
    void goLevel() {
    }

    @OnClick(R.id.lay_share_ad)
    void goShareByAD() {
    }

    @OnClick({R.id.tv_desc_desc_income_tip_more, R.id.iv_desc_desc_income_tip_more})
    void goIncomeInfo() {
    }
}
