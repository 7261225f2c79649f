/*
 * Builds CreateShortCutPresenter objects on demand for the dagger graph from six javax.inject
 * Providers held since construction. get resolves the CategoryModel and CategoryView for the
 * presenter constructor. It then resolves the error handler, Application, ImageLoader and
 * AppManager and stores them through CreateShortCutPresenterMembersInjector's static setters.
 * newInstance covers the constructor alone.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.CategoryModel;
import com.valmevik.shortcut.mvp.contract.CategoryView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateShortCutPresenterFactory implements Factory<CreateShortCutPresenter> {
  /**
   * The model and view providers go to the constructor and the other four to the field setters.
   * Nothing is null-checked, so a null provider only fails with a NullPointerException once get
   * calls it.
   */
  private final Provider<CategoryModel> modelProvider;

  private final Provider<CategoryView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers without calling any, so construction resolves no dependency.
   */
  public CreateShortCutPresenterFactory(Provider<CategoryModel> modelProvider,
      Provider<CategoryView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static counterpart of the constructor; each call creates a separate factory.
   */
  public static CreateShortCutPresenterFactory create(Provider<CategoryModel> modelProvider,
      Provider<CategoryView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateShortCutPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only invokes the constructor, leaving the four injected fields for the caller to set.
   */
  public static CreateShortCutPresenter newInstance(CategoryModel model, CategoryView secondModel) {
    return new CreateShortCutPresenter(model, secondModel);
  }

  @Override
  public CreateShortCutPresenter get() {
    // Each get creates a new presenter and calls each of the six providers once.
    CreateShortCutPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Field injection happens after the constructor returns, so the constructor cannot use these
    // fields as set by this factory.
    CreateShortCutPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CreateShortCutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CreateShortCutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CreateShortCutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
