/*
 * Drives the profile edit screen: seven methods each send one request to the server and pass the
 * parsed reply to an IEditView, and two fill pick lists locally. Every network method shows the
 * loading view, parses its JSON request string into a string map and builds a Retrofit service on
 * Constant.Base_Url with the app's OkHttpClient. The call runs on an IO thread and its callbacks
 * run on the main thread, where each returns early if the view is gone. Every method calls
 * getView() at its start without a null check, so the view must be attached when it is called.
 */
package com.evritro.swk.me.edit;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.swk.api.OtherServiceApi;
import com.evritro.swk.api.UserServiceApi;
import com.evritro.swk.application.MyApplication;
import com.evritro.swk.base.BasePresent;
import com.evritro.swk.base.Constant;
import com.evritro.swk.base.RXCallBack;
import com.evritro.swk.entity.result.BaseResult;
import com.evritro.swk.entity.result.JobResult;
import com.evritro.swk.entity.result.UploadPortraitResult;
import com.evritro.swk.entity.result.UserInfoResult;
import com.evritro.swk.utils.FileUtils;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The type argument ties getView() to IEditView, so every result method called below must be
 * declared there.
 */
public class EditUserPresent extends BasePresent<IEditView> {

    //获得用户信息
    void getUserEditInfoData(String request){
        // Shown before the request is built, so the loading view is already up if the parsing
        // below throws.
        getView().showLoadingView();
        // The request string is parsed on the calling thread while the call is built, so malformed
        // JSON throws out of this method and never reaches onError; for example {"k":"v"} becomes
        // a map with the single entry k to v. A new Retrofit instance and service are built on
        // each call, and the resulting Subscription goes to addSubscription from BasePresent.
        addSubscription(new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(UserServiceApi.class)
                .getUserEditInfo(JSONObject.parseObject(request,new TypeReference<Map<String, String>>(){}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    // RxJava ends a stream with either onCompleted or onError, never both; this
                    // one follows a delivered reply.
                    @Override
                    public void onCompleted() {
                        // The view may have been detached while the request was in flight, so each
                        // callback returns before touching it.
                        if ( getView() == null){
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ( getView() == null){
                            return;
                        }
                        // The handling in RXCallBack runs first, then the view is told the request
                        // failed.
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if ( getView() == null){
                            return;
                        }
                        // body.string() reads the whole reply and may throw IOException; that and
                        // any JSON parse failure reach the catch below and show the same error as
                        // a failed request.
                        try {
                            String ret = body.string();
                            Log.i("devtag","edit: " + ret);
                            // No status field is checked here; the parsed UserInfoResult goes to
                            // showUserEditView as it is.
                            UserInfoResult result = JSON.parseObject(ret, UserInfoResult.class);
                            getView().showUserEditView(result);
                        } catch (Exception exception) {
                            getView().showError();
                            Log.i("devtag","onNext Exception:" + exception.toString());
                        }
                    }
                }));
    }

    //上传头像
    void uploadPortrait(String request){
        getView().showLoadingView();
        // Same flow as getUserEditInfoData, but the call goes through OtherServiceApi on the same
        // base URL.
        addSubscription(new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(OtherServiceApi.class)
                .uploadPortrait(JSONObject.parseObject(request,new TypeReference<Map<String, String>>(){}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if ( getView() == null){
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ( getView() == null){
                            return;
                        }
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if ( getView() == null){
                            return;
                        }
                        try {
                            String ret = body.string();
                            // The raw reply is logged before parsing, so it appears in the log
                            // even when parsing then fails.
                            Log.i("devtag","next img " + ret);
                            UploadPortraitResult result = JSON.parseObject(ret, UploadPortraitResult.class);
                            getView().showUploadPortraitResult(result);
                        } catch (Exception exception) {
                            getView().showError();
                            Log.i("devtag","onNext Exception:" + exception.toString());
                        }
                    }
                }));
    }

    //设置学历
    void setEducation(String request){
        getView().showLoadingView();
        // Same flow as above through setEdu; the reply is read only as a BaseResult, and
        // showSetEduResult decides what it means.
        addSubscription(new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(UserServiceApi.class)
                .setEdu(JSONObject.parseObject(request,new TypeReference<Map<String, String>>(){}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if ( getView() == null){
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ( getView() == null){
                            return;
                        }
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if ( getView() == null){
                            return;
                        }
                        try {
                            String  ret = body.string();
                            BaseResult result = JSON.parseObject(ret, BaseResult.class);
                            getView().showSetEduResult(result);
                        } catch (Exception exception) {
                            getView().showError();
                            Log.i("devtag","onNext Exception:" + exception.toString());
                        }
                    }
                }));
    }


    //设置工作
    void setJob(String request){
        getView().showLoadingView();
        // Sends the request through setCareers and hands the reply to showSetJobResult as a
        // BaseResult.
        addSubscription(new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(UserServiceApi.class)
                .setCareers(JSONObject.parseObject(request,new TypeReference<Map<String, String>>(){}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if ( getView() == null){
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ( getView() == null){
                            return;
                        }
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if ( getView() == null){
                            return;
                        }
                        try {
                            String  ret = body.string();
                            BaseResult result = JSON.parseObject(ret, BaseResult.class);
                            getView().showSetJobResult(result);
                        } catch (Exception exception) {
                            getView().showError();
                            Log.i("devtag","onNext Exception:" + exception.toString());
                        }
                    }
                }));
    }

    //设置昵称
    void setNick(String request){
        getView().showLoadingView();
        // Same path as setJob, ending in showSetNickResult; the new nick travels only inside the
        // request JSON built by the caller.
        addSubscription(new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(UserServiceApi.class)
                .setNick(JSONObject.parseObject(request,new TypeReference<Map<String, String>>(){}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if ( getView() == null){
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ( getView() == null){
                            return;
                        }
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if ( getView() == null){
                            return;
                        }
                        try {
                            String  ret = body.string();
                            BaseResult result = JSON.parseObject(ret, BaseResult.class);
                            getView().showSetNickResult(result);
                        } catch (Exception exception) {
                            getView().showError();
                            Log.i("devtag","onNext Exception:" + exception.toString());
                        }
                    }
                }));

    }

    //设置性别
    void setSex(String request){
        getView().showLoadingView();
        // Same path through setSex, ending in showSetSexResult.
        addSubscription(new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(UserServiceApi.class)
                .setSex(JSONObject.parseObject(request,new TypeReference<Map<String, String>>(){}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if ( getView() == null){
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ( getView() == null){
                            return;
                        }
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if ( getView() == null){
                            return;
                        }
                        try {
                            String  ret = body.string();
                            BaseResult result = JSON.parseObject(ret, BaseResult.class);
                            getView().showSetSexResult(result);
                        } catch (Exception exception) {
                            getView().showError();
                            Log.i("devtag","onNext Exception:" + exception.toString());
                        }
                    }
                }));
    }

    //设置生日
    void setBirth(String request){
        // Logged before anything else, so the request is recorded even when parsing it throws.
        Log.i("devtag","set birth request" + request);
        getView().showLoadingView();
        addSubscription(new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(UserServiceApi.class)
                .setBirth(JSONObject.parseObject(request,new TypeReference<Map<String, String>>(){}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        if ( getView() == null){
                            return;
                        }
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if ( getView() == null){
                            return;
                        }
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if ( getView() == null){
                            return;
                        }
                        try {
                            String  ret = body.string();
                            BaseResult result = JSON.parseObject(ret, BaseResult.class);
                            // Logged after parsing, so a reply that fails to parse is not logged
                            // here; the catch logs only the exception.
                            Log.i("devtag","set birth result" + ret);
                            getView().showSetBirthResult(result);
                        } catch (Exception exception) {
                            getView().showError();
                            Log.i("devtag","onNext Exception:" + exception.toString());
                        }
                    }
                }));
    }

    /**
     * No request and no loading view: the seven labels go straight to the view, in the order
     * written here.
     */
    void getEducationData(){
        String[] educations = {"小学", "初中", "高中/中专", "大学专科(专科)", "大学本科","硕士研究生","博士"};
        getView().showEducationInfo(educations);
    }

    /**
     * Reads the job list from the asset job_json through FileUtils and parses it as JobResult,
     * with no network call and no loading view. Any exception, such as a missing asset or bad
     * JSON, is caught and ignored, so the view gets neither showJobData nor showError.
     */
    public void getJobData() {
        try {
            // Needs the view attached, since its Context is what reaches the assets.
            String json = FileUtils.readAssetsTxt(getView().getContext(), "job_json");
            JobResult result = JSON.parseObject(json, JobResult.class);
            getView().showJobData(result);
        } catch (Exception ignored) {
        }
    }
}
