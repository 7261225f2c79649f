/*
 * Builds BeautyWallpaperPresenter objects on demand for the dagger graph, drawing each dependency
 * from a javax.inject Provider. The constructor and create only hold six providers, and nothing is
 * resolved until get runs. get passes the ShortcutModel and BeautyView into the presenter
 * constructor. It then hands the error handler, Application, ImageLoader and AppManager to
 * BeautyWallpaperPresenterMembersInjector, which writes them into the presenter's fields.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.BeautyView;
import com.valmevik.shortcut.mvp.contract.ShortcutModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BeautyWallpaperPresenterFactory implements Factory<BeautyWallpaperPresenter> {
  /**
   * The first two providers feed the presenter constructor and the other four feed the field
   * setters. None is checked for null here, so a null provider fails with a NullPointerException
   * only when get calls it.
   */
  private final Provider<ShortcutModel> modelProvider;

  private final Provider<BeautyView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers without calling them, so creating the factory resolves no
   * dependency.
   */
  public BeautyWallpaperPresenterFactory(Provider<ShortcutModel> modelProvider,
      Provider<BeautyView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static alternative to the constructor that builds a new factory on every call; the factory
   * keeps no cached presenter.
   */
  public static BeautyWallpaperPresenterFactory create(Provider<ShortcutModel> modelProvider,
      Provider<BeautyView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BeautyWallpaperPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the two-argument constructor, so the four injected fields are left for the caller to
   * set, for example through the injector's static methods.
   */
  public static BeautyWallpaperPresenter newInstance(ShortcutModel model, BeautyView secondModel) {
    return new BeautyWallpaperPresenter(model, secondModel);
  }

  @Override
  public BeautyWallpaperPresenter get() {
    // Every get builds a new presenter and calls each provider's get once; whether the
    // dependencies are shared depends on those providers.
    BeautyWallpaperPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // The setters run after the constructor has returned, so the presenter's constructor cannot
    // rely on any of these four fields being set by this factory.
    BeautyWallpaperPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BeautyWallpaperPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BeautyWallpaperPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BeautyWallpaperPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
