/*
 * Declares Retrofit calls for the qxz/ endpoints; each one posts its map and emits the unparsed
 * reply body as an Observable.
 */
package com.evritro.swk.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The user's figures and apprentices. Each call posts the request map as form fields.
 */
public interface QxzServiceApi {
    @FormUrlEncoded
    @POST("qxz/descInfo")
    Observable<ResponseBody> getDescInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qxz/userInfo")
    Observable<ResponseBody> getUserInfo(@FieldMap Map<String, String> params);
}
