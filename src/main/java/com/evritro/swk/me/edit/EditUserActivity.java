/*
 * Shows and edits the user's profile through EditUserPresent, which is attached in onCreate and
 * detached in onDestroy. onCreate asks for the current profile. Each pick (nick editor, dialog,
 * date picker or gallery image) stores its value in a field and sends it as a one-key JSON string.
 * The matching show…Result callback copies that stored value into its view only when checkCode
 * passes. The education and job lists are fetched through the presenter before their dialogs open.
 */
package com.evritro.swk.me.edit;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evritro.swk.R;
import com.evritro.swk.base.BaseActivity;
import com.evritro.swk.entity.request.BaseRequest;
import com.evritro.swk.entity.result.BaseResult;
import com.evritro.swk.entity.result.JobResult;
import com.evritro.swk.entity.result.UploadPortraitResult;
import com.evritro.swk.entity.result.UserInfoResult;
import com.evritro.swk.utils.FileUtils;
import com.evritro.swk.utils.ResultUtil;
import com.squareup.picasso.Picasso;

import java.io.InputStream;
import java.util.Calendar;

/**
 * Edits the user's profile: head, nick, sex, birthday, education and job. Each change is sent to the
 * server, and the new value shows once the reply passes ResultUtil.checkCode.
 */
public class EditUserActivity extends BaseActivity implements IEditView {
    /**
     * The request code for the image picker; onActivityResult ignores results with any other code.
     */
    private static final int REQUEST_IMAGE = 1;

    @BindView(R.id.tv_activity_title)
    TextView mtvTitle;
    @BindView(R.id.iv_head)
    ImageView mivHead;
    @BindView(R.id.tv_input_nick)
    TextView mtvNick;
    @BindView(R.id.iv_nick_icon)
    ImageView mivNick;
    @BindView(R.id.et_nick)
    EditText metNick;
    @BindView(R.id.tv_submit_nick)
    TextView mtvSubmitNick;
    @BindView(R.id.tv_chose_sex)
    TextView mtvChoseSex;
    @BindView(R.id.tv_chose_year)
    TextView mtvChoseAge;
    @BindView(R.id.tv_chose_education)
    TextView mtvChoseEducation;
    @BindView(R.id.tv_chose_job)
    TextView mtvChoseJob;

    /**
     * Created and attached in onCreate; every click handler and callback assumes it is non-null.
     */
    EditUserPresent mPresent;
    // The values sent last, shown when their reply succeeds.
    String mNick, mSex, mBirth, mEducation, mJob;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        ButterKnife.bind(this);
        mtvTitle.setText("编辑资料");
        mPresent = new EditUserPresent();
        mPresent.attachView(this);
        // The profile load sends no fields of its own, and its reply arrives in showUserEditView.
        mPresent.getUserEditInfoData(JSON.toJSONString(new BaseRequest()));
    }

    @Override
    protected void onDestroy() {
        // Detaching before super ends any pending requests, so no result callback reaches views
        // after the activity is destroyed.
        mPresent.detachView();
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditUserActivity.class));
    }

    /**
     * Builds a one-key JSON object string; for example, request("nick", "abc") gives
     * {"nick":"abc"}, and fastjson escapes the value.
     */
    private static String request(String key, String value) {
        return new JSONObject().fluentPut(key, value).toJSONString();
    }

    private void loadHead(String url) {
        // A null or empty URL leaves the current image as it is; otherwise Picasso shows
        // ic_placeholder until the image loads.
        if (!TextUtils.isEmpty(url))
            Picasso.with(this).load(url).placeholder(R.drawable.ic_placeholder).into(mivHead);
    }

    /**
     * Returns the activity itself as the Context that IEditView asks for.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showUserEditView(UserInfoResult result) {
        // data is read only after checkCode passes, so a failed reply leaves every row unchanged.
        if (ResultUtil.checkCode(this, result)) {
            UserInfoResult.DataBean data = result.getData();
            loadHead(data.getHeadImg());
            mtvNick.setText(data.getNick());
            mtvChoseSex.setText(data.getSex());
            mtvChoseAge.setText(data.getBirthday());
            mtvChoseEducation.setText(data.getEducation());
            mtvChoseJob.setText(data.getJob());
        }
    }

    @OnClick(R.id.tv_input_nick)
    void showEditNick() {
        // Seeds the editor with the nick already shown, so the user edits it instead of retyping
        // it.
        metNick.setText(mtvNick.getText());
        showNickEditor(true);
    }

    /**
     * Swaps the read-only row (text and icon) with the editor and its submit button, so exactly
     * one of the two pairs is visible.
     */
    private void showNickEditor(boolean editing) {
        mtvNick.setVisibility(editing ? View.GONE : View.VISIBLE);
        mivNick.setVisibility(editing ? View.GONE : View.VISIBLE);
        metNick.setVisibility(editing ? View.VISIBLE : View.GONE);
        mtvSubmitNick.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_submit_nick)
    void setNick() {
        // The value is stored before sending so that showSetNickResult can show what was sent.
        // trim means "  ab " goes out as "ab", and blank input never leaves the screen.
        mNick = metNick.getText().toString().trim();
        if (TextUtils.isEmpty(mNick)) {
            showToast("昵称不能为空");
            return;
        }
        mPresent.setNick(request("nick", mNick));
    }

    @Override
    public void showSetNickResult(BaseResult result) {
        if (ResultUtil.checkCode(this, result)) {
            // On failure the editor stays open and keeps the typed nick for another try.
            mtvNick.setText(mNick);
            showNickEditor(false);
        }
    }

    @OnClick(R.id.lay_chose_sex)
    void choseSex() {
        // The chosen label itself is sent as the sex value.
        final String[] sexes = {"男", "女"};
        new AlertDialog.Builder(this).setTitle("性别").setItems(sexes, (dialog, which) -> {
            // mSex is set before the request goes out, and the row text changes only later, in
            // showSetSexResult.
            mSex = sexes[which];
            mPresent.setSex(request("sex", mSex));
        }).show();
    }

    @Override
    public void showSetSexResult(BaseResult result) {
        if (ResultUtil.checkCode(this, result))
            mtvChoseSex.setText(mSex);
    }

    @OnClick(R.id.lay_chose_date)
    void choseDatePicker() {
        // The picker opens on today's date, not on the saved birthday.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) -> {
            // DatePicker months start at 0, hence month + 1. Picking March 5, 1990 gives month 2
            // and the string 1990-03-05.
            mBirth = String.format("%04d-%02d-%02d", year, month + 1, day);
            mPresent.setBirth(request("birthday", mBirth));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void showSetBirthResult(BaseResult result) {
        if (ResultUtil.checkCode(this, result))
            mtvChoseAge.setText(mBirth);
    }

    @OnClick(R.id.lay_chose_edu)
    void choseEducation() {
        // Nothing opens here; the list comes back through showEducationInfo.
        mPresent.getEducationData();
    }

    @Override
    public void showEducationInfo(final String[] educations) {
        new AlertDialog.Builder(this).setTitle("学历").setItems(educations, (dialog, which) -> {
            mEducation = educations[which];
            mPresent.setEducation(request("education", mEducation));
        }).show();
    }

    @Override
    public void showSetEduResult(BaseResult result) {
        if (ResultUtil.checkCode(this, result))
            mtvChoseEducation.setText(mEducation);
    }

    @OnClick(R.id.lay_chose_job)
    void choseJob() {
        // The same pattern as education: the presenter answers through showJobData.
        mPresent.getJobData();
    }

    @Override
    public void showJobData(JobResult data) {
        // toArray(new String[0]) sizes the array itself; the array is final so the click lambda
        // can index it.
        final String[] jobs = data.getData().toArray(new String[0]);
        new AlertDialog.Builder(this).setTitle("职业").setItems(jobs, (dialog, which) -> {
            mJob = jobs[which];
            // The job value is sent under the key careers.
            mPresent.setJob(request("careers", mJob));
        }).show();
    }

    @Override
    public void showSetJobResult(BaseResult result) {
        if (ResultUtil.checkCode(this, result))
            mtvChoseJob.setText(mJob);
    }

    @OnClick(R.id.lay_chose_img)
    void choseImg() {
        // Accepts an image from any content provider; its Uri comes back in onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null Intent are all ignored without a
        // message.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null)
            return;
        // try-with-resources closes the stream, and any failure to open or read it ends in the
        // catch with only a toast.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            byte[] image = FileUtils.readBytes(in);
            // The whole image is sent inline as one Base64 string with no line breaks (NO_WRAP);
            // Base64 grows data by 4/3, so a 300 KB file becomes about 400 KB of text in the
            // request.
            mPresent.uploadPortrait(request("portrait", Base64.encodeToString(image, Base64.NO_WRAP)));
        } catch (Exception e) {
            showToast("读取图片失败");
        }
    }

    @Override
    public void showUploadPortraitResult(UploadPortraitResult result) {
        // The head shows the URL the server returns, not the local file that was picked.
        if (ResultUtil.checkCode(this, result))
            loadHead(result.getData().getUrl());
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }
}
