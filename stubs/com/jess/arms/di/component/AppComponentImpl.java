// Stand-in for MVPArms (not served): the app's AppComponent, written by hand (no annotation processing): each
// object is made once, on first use, from the GlobalConfigModule that the ConfigModules filled.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT_SECONDS = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;

    private Gson mGson;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;
    private IRepositoryManager mRepositoryManager;
    private RxErrorHandler mRxErrorHandler;
    private ImageLoader mImageLoader;
    private File mCacheFile;
    private Cache.Factory mCacheFactory;
    private Cache<String, Object> mExtras;
    private ExecutorService mExecutorService;
    private final GlobalConfigModule.RxCacheOptions mRxCacheOptions = new GlobalConfigModule.RxCacheOptions();

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        if (config.provideRxCacheConfiguration() != null) {
            config.provideRxCacheConfiguration().configRxCache(application, mRxCacheOptions);
        }
    }

    /** The response cache's options as the ConfigModules set them. */
    public GlobalConfigModule.RxCacheOptions rxCacheOptions() {
        return mRxCacheOptions;
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager().init(mApplication);
    }

    @Override
    public synchronized IRepositoryManager repositoryManager() {
        if (mRepositoryManager == null) {
            mRepositoryManager = new RepositoryManager(mApplication, this::retrofit, cacheFactory());
        }
        return mRepositoryManager;
    }

    @Override
    public synchronized RxErrorHandler rxErrorHandler() {
        if (mRxErrorHandler == null) {
            mRxErrorHandler = RxErrorHandler.builder()
                    .with(mApplication)
                    .responseErrorListener(mConfig.provideResponseErrorListener())
                    .build();
        }
        return mRxErrorHandler;
    }

    @Override
    public synchronized ImageLoader imageLoader() {
        if (mImageLoader == null) {
            BaseImageLoaderStrategy strategy = mConfig.provideImageLoaderStrategy();
            mImageLoader = new ImageLoader(strategy != null ? strategy : new GlideImageLoaderStrategy());
        }
        return mImageLoader;
    }

    @Override
    public synchronized OkHttpClient okHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
            for (Interceptor interceptor : mConfig.provideInterceptors()) {
                builder.addInterceptor(interceptor);
            }
            // last, so it sees the request as the app's interceptors left it
            builder.addInterceptor(new RequestInterceptor(mConfig.provideGlobalHttpHandler(),
                    mConfig.providePrintHttpLogLevel()));
            if (mConfig.provideOkhttpConfiguration() != null) {
                mConfig.provideOkhttpConfiguration().configOkhttp(mApplication, builder);
            }
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }

    /** The app's Retrofit: the configured base URL over okHttpClient(), RxJava 2 calls, Gson bodies. */
    public synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mConfig.provideBaseUrl())
                    .client(okHttpClient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()));
            if (mConfig.provideRetrofitConfiguration() != null) {
                mConfig.provideRetrofitConfiguration().configRetrofit(mApplication, builder);
            }
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }

    @Override
    public synchronized Gson gson() {
        if (mGson == null) {
            GsonBuilder builder = new GsonBuilder();
            if (mConfig.provideGsonConfiguration() != null) {
                mConfig.provideGsonConfiguration().configGson(mApplication, builder);
            }
            mGson = builder.create();
        }
        return mGson;
    }

    @Override
    public synchronized File cacheFile() {
        if (mCacheFile == null) {
            File file = mConfig.provideCacheFile(mApplication);
            if (!file.exists() && !file.mkdirs()) {
                throw new IllegalStateException("Cannot create the cache folder " + file);
            }
            mCacheFile = file;
        }
        return mCacheFile;
    }

    @Override
    public synchronized Cache<String, Object> extras() {
        if (mExtras == null) {
            mExtras = cacheFactory().build(CacheType.EXTRAS);
        }
        return mExtras;
    }

    @Override
    public synchronized Cache.Factory cacheFactory() {
        if (mCacheFactory == null) {
            Cache.Factory configured = mConfig.provideCacheFactory();
            mCacheFactory = configured != null ? configured : new Cache.Factory() {
                @Override
                public <K, V> Cache<K, V> build(CacheType type) {
                    return new LruCache<>(type.getMaxSize());
                }
            };
        }
        return mCacheFactory;
    }

    @Override
    public synchronized ExecutorService executorService() {
        if (mExecutorService == null) {
            ExecutorService configured = mConfig.provideExecutorService();
            mExecutorService = configured != null ? configured : new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                    60, TimeUnit.SECONDS, new SynchronousQueue<>());
        }
        return mExecutorService;
    }
}
