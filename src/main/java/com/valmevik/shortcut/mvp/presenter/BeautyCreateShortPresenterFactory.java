/*
 * Assembles a BeautyCreateShortPresenter from providers. On every get(), a WallpaperModel and a
 * ChooseAppView go into the constructor. Four framework objects are then attached in a fixed order
 * through BeautyCreateShortPresenterMembersInjector: the error handler, Application, ImageLoader
 * and AppManager. No instance is remembered, so repeated get() calls build separate presenters,
 * and the provider scopes decide what they share.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.ChooseAppView;
import com.valmevik.shortcut.mvp.contract.WallpaperModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyCreateShortPresenterFactory implements Factory<BeautyCreateShortPresenter> {
  // Each field keeps a provider, not a dependency, so a value is fetched only when get() needs it.
  private final Provider<WallpaperModel> modelProvider;

  private final Provider<ChooseAppView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BeautyCreateShortPresenterFactory(Provider<WallpaperModel> modelProvider,
      Provider<ChooseAppView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BeautyCreateShortPresenter get() {
    // The instance has to exist before its members can be injected, which is why this line
    // precedes the four inject calls. One get() call asks each of the six providers exactly once,
    // six lookups in total.
    BeautyCreateShortPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BeautyCreateShortPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BeautyCreateShortPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BeautyCreateShortPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BeautyCreateShortPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static factory with the same effect as the constructor. The six providers are kept exactly as
  // passed.
  public static BeautyCreateShortPresenterFactory create(
      Provider<WallpaperModel> modelProvider, Provider<ChooseAppView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BeautyCreateShortPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Calls the constructor alone, without the four injected dependencies that get() adds
  // afterwards.
  public static BeautyCreateShortPresenter newInstance(WallpaperModel model,
      ChooseAppView repository) {
    return new BeautyCreateShortPresenter(model, repository);
  }
}
