/*
 * Declares Retrofit calls for the other/ endpoints. Each call posts its map as form-urlencoded
 * fields and emits the unparsed reply body as an RxJava Observable.
 */
package com.evritro.swk.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Portrait upload, the app's config, the float icon and the notices.
 */
public interface OtherServiceApi {
    /**
     * The reply comes back as a raw ResponseBody, not as a typed result, so the caller does its
     * own parsing.
     */
    @FormUrlEncoded
    @POST("other/uploadPortrait")
    Observable<ResponseBody> uploadPortrait(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("other/config")
    Observable<ResponseBody> getConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("other/floatIcon")
    Observable<ResponseBody> getFloatIconInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("other/notices")
    Observable<ResponseBody> getNotices(@FieldMap Map<String, String> params);
}
