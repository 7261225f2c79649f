/*
 * Builds a BeautyCompletePresenter from six Dagger providers. Each get() call pulls an IconModel
 * and an IconView for the constructor. It then pulls the error handler, Application, ImageLoader
 * and AppManager and hands them to BeautyCompletePresenterMembersInjector in that order. Nothing
 * is cached here, so whether two presenters share a dependency depends only on how each provider
 * is scoped.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.IconModel;
import com.valmevik.shortcut.mvp.contract.IconView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyCompletePresenterFactory implements Factory<BeautyCompletePresenter> {
  // Providers are stored instead of their values, so every dependency is looked up again on each
  // get() call.
  private final Provider<IconModel> modelProvider;

  private final Provider<IconView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BeautyCompletePresenterFactory(Provider<IconModel> modelProvider,
      Provider<IconView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public BeautyCompletePresenter get() {
    // The presenter must exist before the four inject calls can run on it. If a later provider
    // throws, the partly built presenter is dropped and never returned. Two get() calls make two
    // presenters and twelve provider calls in all.
    BeautyCompletePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BeautyCompletePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BeautyCompletePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BeautyCompletePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BeautyCompletePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static entry point that gives the same result as the constructor, with the six providers in
  // the same order.
  public static BeautyCompletePresenterFactory create(Provider<IconModel> modelProvider,
      Provider<IconView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BeautyCompletePresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Only runs the constructor, so the four values that get() passes through the members injector
  // are not supplied here.
  public static BeautyCompletePresenter newInstance(IconModel model, IconView repository) {
    return new BeautyCompletePresenter(model, repository);
  }
}
