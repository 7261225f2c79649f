// Stand-in for MVPArms (not served): the options a ConfigModule sets in applyOptions (base URL, interceptors,
// Gson/Retrofit/OkHttp configuration, error listener, executor, cache ...), read when the AppComponent is built.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.cache.Cache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class GlobalConfigModule {

    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** Options of the response cache; the returned value is not used. */
    public interface RxCacheConfiguration {
        Object configRxCache(@NonNull Context context, @NonNull RxCacheOptions builder);
    }

    /** The response cache's options (no cached service is created from them here). */
    public static final class RxCacheOptions {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public RxCacheOptions useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public boolean isUseExpiredDataIfLoaderNotAvailable() {
            return useExpiredDataIfLoaderNotAvailable;
        }
    }

    private final HttpUrl mApiUrl;
    private final BaseImageLoaderStrategy mLoaderStrategy;
    private final GlobalHttpHandler mHandler;
    private final List<Interceptor> mInterceptors;
    private final ResponseErrorListener mErrorListener;
    private final File mCacheFile;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final RxCacheConfiguration mRxCacheConfiguration;
    private final GsonConfiguration mGsonConfiguration;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    private final Cache.Factory mCacheFactory;
    private final ExecutorService mExecutorService;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mHandler = builder.handler;
        this.mInterceptors = builder.interceptors;
        this.mErrorListener = builder.responseErrorListener;
        this.mCacheFile = builder.cacheFile;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
        this.mCacheFactory = builder.cacheFactory;
        this.mExecutorService = builder.executorService;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The base URL; a ConfigModule must set one. */
    @NonNull
    public HttpUrl provideBaseUrl() {
        if (mApiUrl == null) {
            throw new IllegalStateException("No base URL: set one with GlobalConfigModule.Builder.baseurl");
        }
        return mApiUrl;
    }

    @Nullable
    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return mLoaderStrategy;
    }

    @Nullable
    public GlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    @NonNull
    public List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    @NonNull
    public ResponseErrorListener provideResponseErrorListener() {
        return mErrorListener == null ? ResponseErrorListener.EMPTY : mErrorListener;
    }

    @NonNull
    public File provideCacheFile(Application application) {
        return mCacheFile == null ? new File(application.getCacheDir(), "arms") : mCacheFile;
    }

    @Nullable
    public RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Nullable
    public OkhttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Nullable
    public RxCacheConfiguration provideRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    @Nullable
    public GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    @NonNull
    public RequestInterceptor.Level providePrintHttpLogLevel() {
        return mPrintHttpLogLevel == null ? RequestInterceptor.Level.ALL : mPrintHttpLogLevel;
    }

    @Nullable
    public Cache.Factory provideCacheFactory() {
        return mCacheFactory;
    }

    @Nullable
    public ExecutorService provideExecutorService() {
        return mExecutorService;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;
        private File cacheFile;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;
        private GsonConfiguration gsonConfiguration;
        private RequestInterceptor.Level printHttpLogLevel;
        private Cache.Factory cacheFactory;
        private ExecutorService executorService;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new IllegalArgumentException("BaseUrl can not be empty");
            }
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            if (printHttpLogLevel == null) {
                throw new NullPointerException("printHttpLogLevel == null");
            }
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public Builder cacheFactory(Cache.Factory cacheFactory) {
            this.cacheFactory = cacheFactory;
            return this;
        }

        public Builder executorService(ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
