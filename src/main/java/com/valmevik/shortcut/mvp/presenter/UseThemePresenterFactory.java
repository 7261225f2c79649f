/*
 * Provides UseThemePresenter instances built from six providers. On each get(), a ThemeModel and a
 * WallpaperView are passed to the constructor. The error handler, Application, ImageLoader and
 * AppManager are then retrieved and applied through UseThemePresenterMembersInjector in that
 * order. Nothing is retained between calls, so presenters are never reused here, and shared
 * dependencies arise only from provider scoping.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.ThemeModel;
import com.valmevik.shortcut.mvp.contract.WallpaperView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseThemePresenterFactory implements Factory<UseThemePresenter> {
  // Each provider is kept so its value can be fetched fresh on every get().
  private final Provider<ThemeModel> modelProvider;

  private final Provider<WallpaperView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UseThemePresenterFactory(Provider<ThemeModel> modelProvider,
      Provider<WallpaperView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public UseThemePresenter get() {
    // Injection needs a live instance, so construction must happen first. A provider failure after
    // this point discards the presenter and propagates the exception to the caller.
    UseThemePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    UseThemePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UseThemePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UseThemePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UseThemePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static factory method matching the constructor, with providers in identical order.
  public static UseThemePresenterFactory create(Provider<ThemeModel> modelProvider,
      Provider<WallpaperView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UseThemePresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Constructs the presenter without member injection, so the four dependencies set in get() are
  // missing from the result.
  public static UseThemePresenter newInstance(ThemeModel model, WallpaperView repository) {
    return new UseThemePresenter(model, repository);
  }
}
