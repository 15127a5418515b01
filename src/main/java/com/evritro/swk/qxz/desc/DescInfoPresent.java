/*
 * Loads the data for DescInfoActivity from the service and hands the parsed result back through
 * the attached IDescInfoView. getDescInfo shows the loading view, sends the request on an IO
 * thread and handles the response on the main thread; each callback first checks that a view is
 * still attached.
 */
package com.evritro.swk.qxz.desc;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.evritro.swk.api.QxzServiceApi;
import com.evritro.swk.application.MyApplication;
import com.evritro.swk.base.BasePresent;
import com.evritro.swk.base.Constant;
import com.evritro.swk.base.RXCallBack;
import com.evritro.swk.entity.result.DescInfoResult;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DescInfoPresent extends BasePresent<IDescInfoView>
{

    /**
     * rawJson must be a JSON object, which is converted into the request parameter map. A Retrofit
     * instance and service proxy are built on every call, reusing the application's OkHttpClient.
     */
    void getDescInfo(String rawJson){
        // Not null-checked, so a view must be attached before this call.
        getView().showLoadingView();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constant.Base_Url)
                .client(MyApplication.getInstance().getOkHttpClient())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        QxzServiceApi api = retrofit.create(QxzServiceApi.class);

        Map<String,String> params = JSONObject.parseObject(rawJson, new TypeReference<Map<String, String>>(){});

        // The subscription goes to addSubscription from BasePresent. getView() is rechecked in
        // every callback because the screen may have been detached before the response arrives.
        addSubscription(api.getDescInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RXCallBack<ResponseBody>()
                {
                    @Override
                    public void onCompleted()
                    {
                        if (getView()==null)
                            return;
                        // onCompleted follows only a successful stream, so the loading view is
                        // dismissed here only on success; the error path calls showError instead.
                        getView().dismissLoadingView();
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        if (getView()==null)
                            return;
                        // The base RXCallBack error handling runs before the view is told to show
                        // its error state.
                        super.onError(e);
                        getView().showError();

                    }

                    @Override
                    public void onNext(ResponseBody responseBody)
                    {
                        if (getView()==null)
                            return;
                        try
                        {
                            // string() reads the whole body and can be called only once; an I/O
                            // failure here, or a parse failure below, lands in the catch.
                            String rawJSon = responseBody.string();
                            Log.i("gao","desc info detail: " + rawJSon);
                            DescInfoResult result = JSON.parseObject(rawJSon,DescInfoResult.class);
                            getView().showDescInfo(result);
                        }catch (Exception e){
                            // Any failure shows the error state and, when the exception text is
                            // non-empty, a toast with that text.
                            getView().showError();
                            if (!TextUtils.isEmpty(e.toString()))
                            {
                                getView().showToast(e.toString());
                            }
                            Log.i("gao","onNext Exception:"+e.toString());
                        }
                    }
                }));
    }
}
