/*
 * Declares Retrofit calls for the user/ endpoints: one reads the editable profile and the others
 * each post a single changed field. Every call sends its map as form fields and returns the raw
 * body as an Observable.
 */
package com.evritro.swk.api;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The user's profile: read it, and change one field a call.
 */
public interface UserServiceApi {
    @FormUrlEncoded
    @POST("user/editInfo")
    Observable<ResponseBody> getUserEditInfo(@FieldMap Map<String, String> params);

    /**
     * EditUserActivity builds its requests under the keys nick, sex, birthday, education and
     * careers; the job value goes under careers.
     */
    @FormUrlEncoded
    @POST("user/setEdu")
    Observable<ResponseBody> setEdu(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/setCareers")
    Observable<ResponseBody> setCareers(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/setNick")
    Observable<ResponseBody> setNick(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/setSex")
    Observable<ResponseBody> setSex(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/setBirth")
    Observable<ResponseBody> setBirth(@FieldMap Map<String, String> params);
}
