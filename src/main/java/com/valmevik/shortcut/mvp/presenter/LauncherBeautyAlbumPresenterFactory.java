/*
 * Builds LauncherBeautyAlbumPresenter objects on demand for the dagger graph from six javax.inject
 * Providers kept at construction. get resolves a BeautyModel and a LauncherBeautyPresenter2 and
 * passes them to the presenter constructor. It then resolves the error handler, Application,
 * ImageLoader and AppManager and hands each to a static setter on
 * LauncherBeautyAlbumPresenterMembersInjector. newInstance is the constructor-only path.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.BeautyModel;
import com.valmevik.shortcut.mvp.contract.LauncherBeautyPresenter2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherBeautyAlbumPresenterFactory implements Factory<LauncherBeautyAlbumPresenter> {
  /**
   * The model provider and the LauncherBeautyPresenter2 provider feed the constructor, and the
   * other four feed the fields. A null provider is accepted here and fails with a
   * NullPointerException only when get calls it.
   */
  private final Provider<BeautyModel> modelProvider;

  private final Provider<LauncherBeautyPresenter2> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers without invoking them, so building the factory resolves nothing.
   */
  public LauncherBeautyAlbumPresenterFactory(Provider<BeautyModel> modelProvider,
      Provider<LauncherBeautyPresenter2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static alternative to the constructor; each call returns a new factory over the same
   * providers.
   */
  public static LauncherBeautyAlbumPresenterFactory create(Provider<BeautyModel> modelProvider,
      Provider<LauncherBeautyPresenter2> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LauncherBeautyAlbumPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls only the constructor, so the error handler, Application, image loader and AppManager
   * fields are not set by this method.
   */
  public static LauncherBeautyAlbumPresenter newInstance(BeautyModel model,
      LauncherBeautyPresenter2 secondModel) {
    return new LauncherBeautyAlbumPresenter(model, secondModel);
  }

  @Override
  public LauncherBeautyAlbumPresenter get() {
    // Every get builds a separate presenter and queries each of the six providers once.
    LauncherBeautyAlbumPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // The four setters run after the constructor finishes, so the presenter's constructor cannot
    // rely on them being set by this factory.
    LauncherBeautyAlbumPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LauncherBeautyAlbumPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LauncherBeautyAlbumPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LauncherBeautyAlbumPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
