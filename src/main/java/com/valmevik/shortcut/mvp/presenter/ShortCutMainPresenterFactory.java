/*
 * Creates ShortCutMainPresenter objects on request. Each get() asks the AppModel and AppView
 * providers for constructor arguments. It then uses ShortCutMainPresenterMembersInjector to assign
 * the presenter's errorHandler, application, imageLoader and appManager fields from four more
 * providers. The factory stores no presenter, so every call yields a new one, while dependency
 * sharing follows each provider's scope.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.AppModel;
import com.valmevik.shortcut.mvp.contract.AppView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortCutMainPresenterFactory implements Factory<ShortCutMainPresenter> {
  // Providers are kept rather than resolved values, so every get() call performs its own lookups.
  private final Provider<AppModel> modelProvider;

  private final Provider<AppView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShortCutMainPresenterFactory(Provider<AppModel> modelProvider,
      Provider<AppView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public ShortCutMainPresenter get() {
    // Construction precedes the four field assignments because they write directly onto this
    // instance. Each get() makes six provider calls, one per field here.
    ShortCutMainPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    ShortCutMainPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ShortCutMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortCutMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ShortCutMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static wrapper that forwards the six providers unchanged to the constructor.
  public static ShortCutMainPresenterFactory create(Provider<AppModel> modelProvider,
      Provider<AppView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShortCutMainPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Builds the presenter from the model and view alone; its errorHandler, application, imageLoader
  // and appManager fields are not assigned here.
  public static ShortCutMainPresenter newInstance(AppModel model, AppView repository) {
    return new ShortCutMainPresenter(model, repository);
  }
}
