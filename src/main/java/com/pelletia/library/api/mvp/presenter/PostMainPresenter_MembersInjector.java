/*
 * Assigns the four field dependencies of a PostMainPresenter: RxErrorHandler, Application,
 * ImageLoader and AppManager. Each static inject method writes one field directly and needs no
 * provider, which is how PostMainPresenter_Factory fills a presenter it has just built.
 * injectMembers instead reads every provider and applies all four values to a presenter supplied
 * by the caller.
 */
package com.pelletia.library.api.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostMainPresenter_MembersInjector implements MembersInjector<PostMainPresenter> {
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * The constructor takes the error handler, Application, image loader and app manager in that
     * order, which differs from the order of the field declarations above. create passes its
     * arguments straight through.
     */
    public PostMainPresenter_MembersInjector(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        this.mErrorHandlerProvider = provider;
        this.mApplicationProvider = provider2;
        this.mImageLoaderProvider = provider3;
        this.mAppManagerProvider = provider4;
    }

    public static MembersInjector<PostMainPresenter> create(Provider<RxErrorHandler> provider, Provider<Application> provider2, Provider<ImageLoader> provider3, Provider<AppManager> provider4) {
        return new PostMainPresenter_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectMAppManager(PostMainPresenter postMainPresenter, AppManager appManager) {
        postMainPresenter.mAppManager = appManager;
    }

    public static void injectMApplication(PostMainPresenter postMainPresenter, Application application) {
        postMainPresenter.mApplication = application;
    }

    public static void injectMErrorHandler(PostMainPresenter postMainPresenter, RxErrorHandler rxErrorHandler) {
        postMainPresenter.mErrorHandler = rxErrorHandler;
    }

    public static void injectMImageLoader(PostMainPresenter postMainPresenter, ImageLoader imageLoader) {
        postMainPresenter.mImageLoader = imageLoader;
    }

    /**
     * Sets the fields in the same order as PostMainPresenter_Factory, so both paths give
     * identically filled presenters when the providers return the same objects.
     */
    public void injectMembers(PostMainPresenter postMainPresenter) {
        injectMErrorHandler(postMainPresenter, this.mErrorHandlerProvider.get());
        injectMApplication(postMainPresenter, this.mApplicationProvider.get());
        injectMImageLoader(postMainPresenter, this.mImageLoaderProvider.get());
        injectMAppManager(postMainPresenter, this.mAppManagerProvider.get());
    }
}
