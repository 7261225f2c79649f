/*
 * Builds a UserSettingIconPresenter each time get() is called. A CircleModel2 and a FavoriteView
 * from the first two providers are passed to the constructor. The four remaining providers then
 * supply the error handler, Application, ImageLoader and AppManager, set in turn through
 * UserSettingIconPresenterMembersInjector. No instance is held by the factory, so repeated calls
 * give distinct presenters, and what they share depends on the providers.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.CircleModel2;
import com.valmevik.shortcut.mvp.contract.FavoriteView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingIconPresenterFactory implements Factory<UserSettingIconPresenter> {
  // Providers rather than values are stored, so the dependencies are resolved lazily on each get()
  // call.
  private final Provider<CircleModel2> modelProvider;

  private final Provider<FavoriteView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UserSettingIconPresenterFactory(Provider<CircleModel2> modelProvider,
      Provider<FavoriteView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public UserSettingIconPresenter get() {
    // Creating the instance first gives the inject calls an object to write to. Three get() calls
    // produce three presenters and eighteen provider lookups.
    UserSettingIconPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    UserSettingIconPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UserSettingIconPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserSettingIconPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserSettingIconPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static alternative to the constructor that keeps the six providers as given.
  public static UserSettingIconPresenterFactory create(Provider<CircleModel2> modelProvider,
      Provider<FavoriteView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserSettingIconPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Constructs from model and view only, without the four dependencies that get() injects
  // afterwards.
  public static UserSettingIconPresenter newInstance(CircleModel2 model, FavoriteView repository) {
    return new UserSettingIconPresenter(model, repository);
  }
}
