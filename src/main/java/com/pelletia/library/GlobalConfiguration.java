/*
 * Framework configuration module that sets the global network options and registers this library's
 * lifecycle callbacks. applyOptions supplies the base URL, a cached thread pool, the error
 * listener and the Gson, OkHttp and RxCache settings, and adds two interceptors. Each inject
 * method adds one implementation to the framework's list. AppLifecyclesImpl,
 * ActivityLifecycleCallbacksImpl and FragmentLifecycleCallbacksImpl are all created here.
 */
package com.pelletia.library;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.pelletia.library.interceptor.AddGlobalParamInterceptor;
import com.pelletia.library.interceptor.BaseUrlInterceptor;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions( Context context,  GlobalConfigModule.Builder builder) {
        // Level.NONE turns HTTP request and response logging off entirely.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        // BaseUrl comes from BuildConfig, which reads a system property with a fallback. OkHttp
        // runs application interceptors in the order they are added, so BaseUrlInterceptor sees
        // each request before AddGlobalParamInterceptor.
        builder.baseurl(BuildConfig.BaseUrl)
                .executorService(Executors.newCachedThreadPool())
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder.serializeNulls()
                        .enableComplexMapKeySerialization())//支持在框架内序列化null值属性
                .retrofitConfiguration((context1, retrofitBuilder) -> {
                })
                .okhttpConfiguration((context1, okhttpBuilder) -> okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS))
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(new AddGlobalParamInterceptor())
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // When the loader cannot fetch fresh data, RxCache serves the expired cached
                    // entry instead of failing.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    // The lambda must return a value; the builder is changed in place and null is
                    // returned.
                    return null;
                });

    }

    @Override
    public void injectAppLifecycle( Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle( Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
