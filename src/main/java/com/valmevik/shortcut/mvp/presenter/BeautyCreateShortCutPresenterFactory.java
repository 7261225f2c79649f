/*
 * Creates a BeautyCreateShortCutPresenter whenever get() is called. It asks the FavoriteModel and
 * ChooseAppListView providers for the two constructor arguments. It then asks four more providers
 * for the error handler, Application, ImageLoader and AppManager, which are set on the new
 * instance through BeautyCreateShortCutPresenterMembersInjector. The factory holds no presenter
 * between calls, so each get() returns a fresh object; any sharing of dependencies comes from the
 * providers' own scoping.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.ChooseAppListView;
import com.valmevik.shortcut.mvp.contract.FavoriteModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyCreateShortCutPresenterFactory implements Factory<BeautyCreateShortCutPresenter> {
  // Holding the provider rather than a resolved value defers each lookup until get() runs.
  private final Provider<FavoriteModel> modelProvider;

  private final Provider<ChooseAppListView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BeautyCreateShortCutPresenterFactory(Provider<FavoriteModel> modelProvider,
      Provider<ChooseAppListView> repositoryProvider,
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
  public BeautyCreateShortCutPresenter get() {
    // Construction comes first because every inject call below needs the instance to write to. The
    // providers are asked one after another, so an exception from any of them stops the sequence
    // and no presenter is returned.
    BeautyCreateShortCutPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BeautyCreateShortCutPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BeautyCreateShortCutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BeautyCreateShortCutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BeautyCreateShortCutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static shortcut for the constructor. Callers must pass the providers in the declared order:
  // model, view, error handler, Application, ImageLoader, AppManager.
  public static BeautyCreateShortCutPresenterFactory create(
      Provider<FavoriteModel> modelProvider, Provider<ChooseAppListView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BeautyCreateShortCutPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Bypasses member injection entirely. A presenter made here lacks the error handler,
  // Application, ImageLoader and AppManager until something else sets them.
  public static BeautyCreateShortCutPresenter newInstance(FavoriteModel model,
      ChooseAppListView repository) {
    return new BeautyCreateShortCutPresenter(model, repository);
  }
}
