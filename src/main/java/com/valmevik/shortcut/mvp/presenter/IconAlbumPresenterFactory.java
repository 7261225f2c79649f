/*
 * Builds IconAlbumPresenter objects on demand for the dagger graph from six javax.inject Providers
 * stored by the constructor. get resolves the LauncherBeautyModel2 and LauncherBeautyView and
 * passes them to the presenter constructor. It then resolves the error handler, Application,
 * ImageLoader and AppManager and writes them in through IconAlbumPresenterMembersInjector.
 * newInstance handles only the constructor step.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.LauncherBeautyModel2;
import com.valmevik.shortcut.mvp.contract.LauncherBeautyView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IconAlbumPresenterFactory implements Factory<IconAlbumPresenter> {
  /**
   * The first two providers supply the constructor and the other four supply the fields set
   * afterwards. None is null-checked, so a null provider only fails with a NullPointerException
   * when get uses it.
   */
  private final Provider<LauncherBeautyModel2> modelProvider;

  private final Provider<LauncherBeautyView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers unresolved; no dependency is built until get.
   */
  public IconAlbumPresenterFactory(Provider<LauncherBeautyModel2> modelProvider,
      Provider<LauncherBeautyView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static equivalent of the constructor, returning a fresh factory on every call.
   */
  public static IconAlbumPresenterFactory create(Provider<LauncherBeautyModel2> modelProvider,
      Provider<LauncherBeautyView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IconAlbumPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the constructor only, so the four injected fields are not set by this method.
   */
  public static IconAlbumPresenter newInstance(LauncherBeautyModel2 model,
      LauncherBeautyView secondModel) {
    return new IconAlbumPresenter(model, secondModel);
  }

  @Override
  public IconAlbumPresenter get() {
    // A new presenter comes from every get, with each provider asked once.
    IconAlbumPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Injection follows construction, so while the presenter's constructor runs these fields are
    // not yet set by this factory.
    IconAlbumPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IconAlbumPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IconAlbumPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    IconAlbumPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
