/*
 * Builds and hands out Retrofit clients that turn service interfaces into callable APIs, using
 * Gson for bodies and RxJava2 for call results. Callers pick a server either by an index into the
 * fixed base-URL table or by a URL string. Every manager is built on one OkHttpClient, which is
 * created once and shared by all of them.
 */
package com.xiaomi.applibrary.retrofit;

import android.util.SparseArray;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    /**
     * Base URLs looked up by index; an index outside 0..3 throws ArrayIndexOutOfBoundsException in
     * both getBaseUrl and getInstance(int).
     */
    private static final String[] BASE_URL = new String[]{
            "http://app-api.example/",
            "http://app-api.example/",
            "https://mobile.qzone.qq.com/",
            "http://forecast-api.example/",
    };

    public static String getBaseUrl(int index) {
        return BASE_URL[index];
    }

    /**
     * One manager per base-URL index, created the first time that index is asked for and reused
     * afterwards.
     */
    private static SparseArray<RetrofitManager> retrofitManagers = new SparseArray<>();
    private Retrofit mRetrofit;
    private volatile static OkHttpClient mOkHttpClient;

    public static RetrofitManager getInstance(int index) {
        RetrofitManager manager = retrofitManagers.get(index);
        if (manager == null) {
            manager = new RetrofitManager(BASE_URL[index]);
            retrofitManagers.put(index, manager);
            return manager;
        }
        return manager;
    }

    /**
     * Not cached: each call builds a new manager and Retrofit, though they still share the one
     * OkHttpClient.
     */
    public static RetrofitManager getInstance(String baseUrl) {
        return new RetrofitManager(baseUrl);
    }

    private RetrofitManager(String baseUrl) {
        //创建Retrofit
        mRetrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                //Gson转化器
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                //RxJava转换器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //服务器地址
                .baseUrl(baseUrl)
                //构建Retrofit
                .build();
    }

    /**
     * Double-checked locking: the volatile field lets the second null check inside the lock see a
     * client that another thread has already stored, so OkHttpUtil is asked only once.
     */
    private OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                if (mOkHttpClient == null) {
                    mOkHttpClient = OkHttpUtil.getInstance().getOkHttpClient();
                }
            }
        }
        return mOkHttpClient;
    }

    /**
     * 获取Retrofit.create(), 参数传不同Service对应的Api, 接着去调用响应的方法
     */
    public <T> T createService(Class<T> serviceClass) {
        return mRetrofit.create(serviceClass);
    }
}
