/*
 * Builds LauncherBeautyPresenter objects on demand for the dagger graph from six javax.inject
 * Providers held since construction. get resolves the IconAlbumModel2 and IconAlbumView and passes
 * them to the presenter constructor. It then resolves the error handler, Application, ImageLoader
 * and AppManager and writes them through LauncherBeautyPresenterMembersInjector's static setters.
 * newInstance covers only the constructor step.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.IconAlbumModel2;
import com.valmevik.shortcut.mvp.contract.IconAlbumView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherBeautyPresenterFactory implements Factory<LauncherBeautyPresenter> {
  /**
   * The model and view providers go to the constructor and the other four to the setters. None is
   * checked for null, so a missing provider only shows up as a NullPointerException inside get.
   */
  private final Provider<IconAlbumModel2> modelProvider;

  private final Provider<IconAlbumView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until get runs.
   */
  public LauncherBeautyPresenterFactory(Provider<IconAlbumModel2> modelProvider,
      Provider<IconAlbumView> secondModelProvider,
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
   * Static counterpart of the constructor that creates a new factory on every call.
   */
  public static LauncherBeautyPresenterFactory create(Provider<IconAlbumModel2> modelProvider,
      Provider<IconAlbumView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LauncherBeautyPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only constructs the presenter, leaving the four injected fields unset by this method.
   */
  public static LauncherBeautyPresenter newInstance(IconAlbumModel2 model,
      IconAlbumView secondModel) {
    return new LauncherBeautyPresenter(model, secondModel);
  }

  @Override
  public LauncherBeautyPresenter get() {
    // Each get returns a newly built presenter and calls each provider once.
    LauncherBeautyPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Setters run only after construction, so the presenter's constructor cannot depend on these
    // fields being set by this factory.
    LauncherBeautyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LauncherBeautyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LauncherBeautyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LauncherBeautyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
