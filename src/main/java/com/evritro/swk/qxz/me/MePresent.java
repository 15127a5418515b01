/*
 * Presenter for the screen behind IMeView that issues four independent network requests and pushes
 * their results to the view. Each method builds a Retrofit client on the application's
 * OkHttpClient with an RxJava call adapter and parses its JSON argument into a string map for the
 * service call. It runs the call on the io scheduler and delivers the result on the Android main
 * thread. The response body is read as a string and parsed with fastjson before the matching view
 * method is called. Every Subscription is handed to addSubscription. getConfig also writes server
 * settings into static Constant fields that are shared with the rest of the app.
 */
package com.evritro.swk.qxz.me;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.swk.api.OtherServiceApi;
import com.evritro.swk.api.QxzServiceApi;
import com.evritro.swk.application.MyApplication;
import com.evritro.swk.base.BasePresent;
import com.evritro.swk.base.Constant;
import com.evritro.swk.base.RXCallBack;
import com.evritro.swk.entity.been.BlackAppBeen;
import com.evritro.swk.entity.been.ServiceQQBeen;
import com.evritro.swk.entity.result.FloatIconResult;
import com.evritro.swk.entity.result.MainNotificationResult;
import com.evritro.swk.entity.result.QxzUserResult;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * No request waits for another, so their results can reach the view in any order.
 */
public class MePresent extends BasePresent<IMeView> {

    /**
     * Shows the loading view at once and hides it in onCompleted; a successful response delivers
     * the parsed QxzUserResult first. The view must be attached when this is called, since
     * getView() is used before any request is made.
     */
    public void getUserInfo(String json) {
        getView().showLoadingView();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        QxzServiceApi api=retrofit.create(QxzServiceApi.class);
        // A malformed json argument makes parseObject throw here, on the caller's thread, before
        // any request is sent; for example {"a":"1"} becomes a one-entry map a→1 that is passed to
        // getUserInfo.
        Map<String,String> map= JSONObject.parseObject(json, new
                TypeReference<Map<String, String>>() {});
        Observable<ResponseBody> observable=api.getUserInfo(map);
        // subscribeOn puts the network call on an io thread; observeOn makes every callback below
        // run on the main thread, where view methods may be called.
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        // The view may have detached while the request ran; returning early avoids
                        // calling into it.
                        if(getView()==null)
                            return;
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()==null)
                            return;
                        // The shared RXCallBack handling runs before the view is told about the
                        // failure.
                        super.onError(e);
                        getView().showError();
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if(getView()==null)
                            return;

                        try {
                            // string() reads the whole body, and a ResponseBody can be consumed
                            // only once.
                            String content = responseBody.string();
                            // Splits the log at 4000 characters: a 6500-character body gives one
                            // entry with characters 0–3999 and a second with 4000–6499. The second
                            // part holds all the rest, however long.
                            if(content.length() >4000) {
                                Log.i("gao", "dfs user home: a" + content.substring(0, 4000));
                                Log.i("gao", "dfs user home: b" + content.substring(4000, content.length()));
                            }else {
                                Log.i("gao", "dfs user home: " + content);
                            }
                            // A parse failure or an exception thrown by the view lands in the
                            // catch, which calls showError and shows the exception text as a
                            // toast.
                            QxzUserResult result = JSON.parseObject(content, QxzUserResult.class);
                            getView().getUserInfo(result);
                        } catch (Exception e) {
                            getView().showError();
                            if (!TextUtils.isEmpty(e.toString())) {
                                getView().showToast(e.toString());
                            }

                            Log.i("gao", "onNext Exception:" + e.toString());
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Copies server configuration into static Constant fields and reports the float-icon flag to
     * the view. It shows no loading view, and failures are only logged.
     */
    public void getConfig(String json) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Same client setup as getUserInfo, but the call goes through OtherServiceApi.
        OtherServiceApi api=retrofit.create(OtherServiceApi.class);

        Map<String,String> map= JSONObject.parseObject(json, new
                TypeReference<Map<String, String>>() {});
        Observable<ResponseBody> observable=api.getConfig(map);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    // Empty because nothing was shown at the start, so there is nothing to
                    // dismiss.
                    @Override
                    public void onCompleted() {

                    }

                    // Only the shared RXCallBack handling runs; the view is not told that the
                    // request failed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Any exception ends the remaining steps and is logged. Constants assigned
                        // before the failure keep their new values, and later ones keep their old
                        // values.
                        try {
                            String content = responseBody.string();
                            Log.i("gao", "getConfig : " + content);
                            // A missing "data" object leaves every constant unchanged. A body that
                            // is not JSON throws into the catch.
                            JSONObject data=JSON.parseObject(content).getJSONObject("data");
                            if(data!=null) {
                                // Keys are read by fixed dotted names, and getString returns null
                                // for an absent key, so a key missing from data sets its constant
                                // to null.
                                Constant.WECHAT_OFFICIAL_ACCOUNT=data.getString("wechat.official.account");
                                String qqNumber = data.getString("qq.number");
                                String qqLink = data.getString("qq.link");
                                String qqTips = data.getString("qq.tips");
                                String qqKeyAndroid = data.getString("qq.key.android");
                                // Unlike the plain strings, SERVICE_QQ is replaced only when
                                // qq.number is non-empty; otherwise the previous object stays,
                                // even if the link or tips were sent.
                                if(!TextUtils.isEmpty(qqNumber)){
                                    ServiceQQBeen qqBeen = new ServiceQQBeen();
                                    qqBeen.setQqNumber(qqNumber);
                                    qqBeen.setQqLink(qqLink);
                                    qqBeen.setQqTips(qqTips);
                                    qqBeen.setQqKeyAndroid(qqKeyAndroid);
                                    Constant.SERVICE_QQ = qqBeen;
                                }
                                Constant.WITHDRAW_INPUT_TIP = data.getString("withdraw.input.tip");
                                Constant.WITHDRAW_REMARK_TEXT = data.getString("withdraw.remark.text");
                                Constant.WITHDRAW_REMARK_MORE = data.getString("withdraw.remark.more");
                                Constant.EARN_SHARE_FROM_DESC = data.getString("earn.share.from.desc");
                                Constant.EARN_SHARE_FROM_SUBDESC = data.getString("earn.share.from.subdesc");
                                Constant.EARN_SHARE_TOTAL = data.getString("earn.share.total");
                                Constant.SHARE_FOR_USER_PRICE_TEXT = data.getString("share.for.user.price.text");
                                Constant.SHARE_FOR_USER_RATIO_TEXT = data.getString("share.for.user.ratio.text");
                                Constant.DESC_INTRO=data.getString("earn.by.desc.intro");
                                Constant.WECHAT_OFFICIAL_ACCOUNT_IMAGE=data.getString("wechat.official.account.icon.url");
                                Constant.WEICHAT_APPID=data.getString("wechat.appid");
                                Constant.ENABLE_ALIPAY=data.getString("enable.alipay");
                                Constant.SHARE_BUTTON_TEXT=data.getString("article.share.button.text");
                                Constant.WITHDRAW_AMOUNT_LIST=data.getString("withdraw.amount.list");
                                Constant.SHARE_TIP_LINE1 = data.getString("android.share.tip.line1");
                                Constant.SHARE_TIP_LINE2 = data.getString("android.share.tip.line2");
                                Constant.IS_SHOW_LOGIN_QQ = data.getString("enable.login.qq");
                                Constant.CHANGE_LOGIN_APP_TIP = data.getString("change.login.app.tip");

                                String blackAppList = data.getString("android.black.app");
                                // In the same way, an empty or absent android.black.app keeps the
                                // previous BLACK_APP_LIST instead of clearing it.
                                if(!TextUtils.isEmpty(blackAppList)){
                                    List<BlackAppBeen> blackApp = JSON.parseArray(blackAppList, BlackAppBeen.class);
                                    Log.i("gao", "config: blackApp: "+JSON.toJSONString(blackApp));
                                    Constant.BLACK_APP_LIST = blackApp;
                                }
                                Constant.IMAGE_VALID_CODE_ENABLE=data.getString("image.valid.code.enable");
                                Constant.USER_REG_AWARD=data.getString("user.reg.award");
                                Constant.STAFF_SERVICE_URL=data.getString("staff.service.url");
                                Constant.IMAGE_CODE_ENABLE=data.getString("image.code.enable");
                                Constant.IMAGE_CODE_REG_ENABLE=data.getString("image.code.reg.enable");
                                // The raw string, which may be null, is handed to the view
                                // unchanged. This is the last step, so the view hears about the
                                // flag only after every constant above has been written.
                                String show_float_icon = data.getString("show.float.icon");
                                getView().showFloatIcon(show_float_icon);
                            }
                        } catch (Exception e) {
                            Log.i("gao", "getConfig Exception:" + e.toString());
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * 获取公告移动悬浮框信息
     * @param json
     */
    void getFloatIconInfo(String json) {
        // Same client setup as getConfig, calling getFloatIconInfo on OtherServiceApi.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi api=retrofit.create(OtherServiceApi.class);

        Map<String,String> map= JSONObject.parseObject(json, new
                TypeReference<Map<String, String>>() {});
        Observable<ResponseBody> observable=api.getFloatIconInfo(map);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; unlike getConfig, RXCallBack's shared handling
                        // is not called and the view gets nothing.
                        Log.i("gao", "getFloatIconInfo error: "+e.toString());
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Exceptions from reading, parsing or the view are caught and dropped, so
                        // a bad body leaves the view unchanged with no log entry.
                        try {
                            String content = responseBody.string();
                            Log.i("gao", "getFloatIconInfo : " + content);
                            FloatIconResult result = JSON.parseObject(content , FloatIconResult.class);
                            getView().showFloatIconInfoResult(result);

                        } catch (Exception e) {
                        }

                    }
                });
        addSubscription(subscription);
    }

    /**
     * Fetches notices and hands the parsed MainNotificationResult to showNotificationView.
     */
    void getNotification(String json) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        OtherServiceApi api=retrofit.create(OtherServiceApi.class);

        Map<String,String> map= JSONObject.parseObject(json, new
                TypeReference<Map<String, String>>() {});
        Observable<ResponseBody> observable=api.getNotices(map);
        Subscription subscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Network errors are ignored entirely: super.onError is not called, so
                    // RXCallBack's shared handling is skipped for this request.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Unlike getFloatIconInfo, a read, parse or view failure here is logged
                        // and also shown to the user as a toast.
                        try {
                            String content = responseBody.string();
                            Log.i("gao", "notification: " + content);
                            MainNotificationResult result = JSON.parseObject(content, MainNotificationResult.class);
                            getView().showNotificationView(result);

                        } catch (Exception e) {
                            Log.i("gao", "error: " + e.toString());
                            if (!TextUtils.isEmpty(e.toString())) {
                                getView().showToast(e.toString());
                            }
                        }

                    }
                });
        // Every request method ends the same way, passing its Subscription to addSubscription
        // after subscribe has started the call.
        addSubscription(subscription);
    }
}
