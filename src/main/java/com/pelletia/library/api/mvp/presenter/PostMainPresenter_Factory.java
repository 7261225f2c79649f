/*
 * Creates a PostMainPresenter from a Model and a View, then sets four more fields: the error
 * handler, Application, the image loader and the app manager. Construction goes through
 * newInstance, and the fields are written in that fixed order with the static helpers of
 * PostMainPresenter_MembersInjector. Every get call asks all six providers again, so whether a
 * presenter shares its model, view or helpers with another presenter depends on how those
 * providers are scoped.
 */
package com.pelletia.library.api.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.pelletia.library.api.mvp.contract.PostMainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostMainPresenter_Factory implements Factory<PostMainPresenter> {
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<PostMainContract.Model> modelProvider;
    private final Provider<PostMainContract.View> rootViewProvider;

    /**
     * Providers arrive in the order model, view, error handler, Application, image loader, app
     * manager, and create forwards them in the same order.
     */
    public PostMainPresenter_Factory(Provider<PostMainContract.Model> provider, Provider<PostMainContract.View> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        this.modelProvider = provider;
        this.rootViewProvider = provider2;
        this.mErrorHandlerProvider = provider3;
        this.mApplicationProvider = provider4;
        this.mImageLoaderProvider = provider5;
        this.mAppManagerProvider = provider6;
    }

    public static PostMainPresenter_Factory create(Provider<PostMainContract.Model> provider, Provider<PostMainContract.View> provider2, Provider<RxErrorHandler> provider3, Provider<Application> provider4, Provider<ImageLoader> provider5, Provider<AppManager> provider6) {
        return new PostMainPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PostMainPresenter newInstance(PostMainContract.Model model, PostMainContract.View view) {
        return new PostMainPresenter(model, view);
    }

    @Override
    public PostMainPresenter get() {
        // Only the model and view go through the constructor. The other four fields stay unset
        // until the lines below run, so the constructor cannot use them.
        PostMainPresenter newInstance = newInstance(this.modelProvider.get(), this.rootViewProvider.get());
        PostMainPresenter_MembersInjector.injectMErrorHandler(newInstance, this.mErrorHandlerProvider.get());
        PostMainPresenter_MembersInjector.injectMApplication(newInstance, this.mApplicationProvider.get());
        PostMainPresenter_MembersInjector.injectMImageLoader(newInstance, this.mImageLoaderProvider.get());
        PostMainPresenter_MembersInjector.injectMAppManager(newInstance, this.mAppManagerProvider.get());
        return newInstance;
    }
}
