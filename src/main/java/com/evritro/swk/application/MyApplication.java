/*
 * Keeps a static reference to the running Application and builds one OkHttpClient in onCreate, so
 * every caller of getOkHttpClient shares that single client.
 */
package com.evritro.swk.application;

import android.app.Application;

import okhttp3.OkHttpClient;

/**
 * The app's Application: one instance, and the one OkHttpClient that every request shares.
 */
public class MyApplication extends Application {
    private static MyApplication sInstance;
    private OkHttpClient mOkHttpClient;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mOkHttpClient = new OkHttpClient();
    }

    /**
     * Returns null until onCreate has run; Android runs it before any activity is created.
     */
    public static MyApplication getInstance() {
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }
}
