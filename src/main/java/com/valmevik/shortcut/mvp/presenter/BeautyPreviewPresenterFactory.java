/*
 * Produces a BeautyPreviewPresenter each time get() is invoked. The ThemeDetailModel and
 * ThemeDetailView providers supply the constructor arguments. After construction, the error
 * handler, Application, ImageLoader and AppManager providers are queried and their results handed
 * to BeautyPreviewPresenterMembersInjector, one call per dependency. Because the factory keeps no
 * instance, every call yields a new presenter whose shared parts depend on the providers' scoping.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.ThemeDetailModel;
import com.valmevik.shortcut.mvp.contract.ThemeDetailView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyPreviewPresenterFactory implements Factory<BeautyPreviewPresenter> {
  // Provider fields let every get() call resolve dependencies anew instead of reusing values
  // captured at construction.
  private final Provider<ThemeDetailModel> modelProvider;

  private final Provider<ThemeDetailView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BeautyPreviewPresenterFactory(Provider<ThemeDetailModel> modelProvider,
      Provider<ThemeDetailView> repositoryProvider,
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
  public BeautyPreviewPresenter get() {
    // Building first is required because injection writes onto an existing object. If a provider
    // throws partway through, the remaining inject calls are skipped and the caller receives no
    // instance.
    BeautyPreviewPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BeautyPreviewPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BeautyPreviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BeautyPreviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BeautyPreviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Equivalent to the public constructor and takes the six providers in the same order.
  public static BeautyPreviewPresenterFactory create(
      Provider<ThemeDetailModel> modelProvider, Provider<ThemeDetailView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BeautyPreviewPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Performs construction without the four follow-up injections that get() adds, so those
  // dependencies are absent unless set elsewhere.
  public static BeautyPreviewPresenter newInstance(ThemeDetailModel model,
      ThemeDetailView repository) {
    return new BeautyPreviewPresenter(model, repository);
  }
}
