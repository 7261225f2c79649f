/*
 * Builds ChooseAppCreateShortPresenter objects on demand for the dagger graph from six
 * javax.inject Providers held since construction. get resolves the SearchModel and SearchView
 * first and passes them to the presenter constructor. It then resolves the error handler,
 * Application, ImageLoader and AppManager and passes each to a static setter on
 * ChooseAppCreateShortPresenterMembersInjector. newInstance covers only the constructor step.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.SearchModel;
import com.valmevik.shortcut.mvp.contract.SearchView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseAppCreateShortPresenterFactory implements Factory<ChooseAppCreateShortPresenter> {
  /**
   * The model and view providers are used for the constructor and the remaining four for the field
   * setters. A null provider is accepted here and only fails with a NullPointerException once get
   * calls it.
   */
  private final Provider<SearchModel> modelProvider;

  private final Provider<SearchView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without invoking them, so no dependency is built until get runs.
   */
  public ChooseAppCreateShortPresenterFactory(Provider<SearchModel> modelProvider,
      Provider<SearchView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static factory method with the same parameters as the constructor; each call returns a
   * separate factory.
   */
  public static ChooseAppCreateShortPresenterFactory create(Provider<SearchModel> modelProvider,
      Provider<SearchView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseAppCreateShortPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only calls the constructor, so the error handler, Application, image loader and AppManager
   * fields are not set by this method.
   */
  public static ChooseAppCreateShortPresenter newInstance(SearchModel model, SearchView secondModel) {
    return new ChooseAppCreateShortPresenter(model, secondModel);
  }

  @Override
  public ChooseAppCreateShortPresenter get() {
    // A new presenter is created on every get, and each of the six providers is queried exactly
    // once per call.
    ChooseAppCreateShortPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // The fields are injected only after construction, so they are not yet set by this factory
    // while the presenter's constructor runs.
    ChooseAppCreateShortPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChooseAppCreateShortPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChooseAppCreateShortPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChooseAppCreateShortPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
