/*
 * Builds ChooseStartAppPresenter objects on demand for the dagger graph using six javax.inject
 * Providers stored at construction. get first resolves the AppHotModel and AppSectionView and
 * passes them to the presenter constructor. It then resolves the error handler, Application,
 * ImageLoader and AppManager and assigns each through ChooseStartAppPresenterMembersInjector.
 * newInstance does the constructor step only.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.AppHotModel;
import com.valmevik.shortcut.mvp.contract.AppSectionView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseStartAppPresenterFactory implements Factory<ChooseStartAppPresenter> {
  /**
   * The first two providers supply constructor arguments and the remaining four supply fields.
   * They are not null-checked here, so a null provider only fails with a NullPointerException when
   * get runs.
   */
  private final Provider<AppHotModel> modelProvider;

  private final Provider<AppSectionView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; nothing is resolved until get is called.
   */
  public ChooseStartAppPresenterFactory(Provider<AppHotModel> modelProvider,
      Provider<AppSectionView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
   * Static way to build the factory, equivalent to the constructor, returning a new factory each
   * time.
   */
  public static ChooseStartAppPresenterFactory create(Provider<AppHotModel> modelProvider,
      Provider<AppSectionView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseStartAppPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls only the constructor, so the error handler, Application, image loader and AppManager
   * fields are not assigned by this method.
   */
  public static ChooseStartAppPresenter newInstance(AppHotModel model, AppSectionView secondModel) {
    return new ChooseStartAppPresenter(model, secondModel);
  }

  @Override
  public ChooseStartAppPresenter get() {
    // A fresh presenter is built per get call, with each provider queried once.
    ChooseStartAppPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // These setters run after construction, so the fields are not yet set by this factory inside
    // the presenter's constructor.
    ChooseStartAppPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChooseStartAppPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChooseStartAppPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChooseStartAppPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
