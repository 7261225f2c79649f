// Stand-in for MVPArms (not served): creates Retrofit services from the app's Retrofit (GlobalConfigModule's
// base URL, OkHttp client and interceptors) and caches one instance per interface.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;

import javax.inject.Provider;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Provider<Retrofit> mRetrofit;
    private final Cache<String, Object> mRetrofitServiceCache;

    public RepositoryManager(Application application, Provider<Retrofit> retrofit, Cache.Factory cacheFactory) {
        this.mApplication = application;
        this.mRetrofit = retrofit;
        this.mRetrofitServiceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE);
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Object cached = mRetrofitServiceCache.get(service.getCanonicalName());
        if (cached == null) {
            cached = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), cached);
        }
        return service.cast(cached);
    }

    @NonNull
    @Override
    public Context getContext() {
        return mApplication;
    }
}
