/*
 * Builds ChooseIconPresenter objects on demand for the dagger graph from six javax.inject
 * Providers kept by the constructor. get resolves the AlbumListModel2 and AlbumListView for the
 * presenter constructor. It then resolves the error handler, Application, ImageLoader and
 * AppManager and writes them in through ChooseIconPresenterMembersInjector's static setters.
 * newInstance performs only the constructor step.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.AlbumListModel2;
import com.valmevik.shortcut.mvp.contract.AlbumListView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseIconPresenterFactory implements Factory<ChooseIconPresenter> {
  /**
   * The model and view providers serve the constructor and the other four serve the setters. No
   * null check is made, so a missing provider only surfaces as a NullPointerException inside get.
   */
  private final Provider<AlbumListModel2> modelProvider;

  private final Provider<AlbumListView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the providers without calling them; no dependency is resolved at construction.
   */
  public ChooseIconPresenterFactory(Provider<AlbumListModel2> modelProvider,
      Provider<AlbumListView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static counterpart of the constructor; every call yields a distinct factory with the same
   * providers.
   */
  public static ChooseIconPresenterFactory create(Provider<AlbumListModel2> modelProvider,
      Provider<AlbumListView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseIconPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter through its constructor alone, leaving the four injected fields unset by
   * this method.
   */
  public static ChooseIconPresenter newInstance(AlbumListModel2 model, AlbumListView secondModel) {
    return new ChooseIconPresenter(model, secondModel);
  }

  @Override
  public ChooseIconPresenter get() {
    // Each get produces a new presenter and asks each of the six providers once.
    ChooseIconPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Injection follows construction, so the presenter's constructor cannot count on these fields
    // having been set by this factory.
    ChooseIconPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChooseIconPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChooseIconPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChooseIconPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
