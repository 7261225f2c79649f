/*
 * Supplies BeautyRecommendPresenter instances from six providers. Each get() obtains an AlbumModel
 * and an AlbumView to construct the presenter. It then fetches the error handler, Application,
 * ImageLoader and AppManager and passes each to BeautyRecommendPresenterMembersInjector in that
 * sequence. The factory caches nothing, so each call creates a separate presenter, and the
 * providers alone decide whether dependencies are shared.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.valmevik.shortcut.mvp.contract.AlbumModel;
import com.valmevik.shortcut.mvp.contract.AlbumView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyRecommendPresenterFactory implements Factory<BeautyRecommendPresenter> {
  // Storing providers defers every lookup to get(), so each call resolves its dependencies fresh.
  private final Provider<AlbumModel> modelProvider;

  private final Provider<AlbumView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BeautyRecommendPresenterFactory(Provider<AlbumModel> modelProvider,
      Provider<AlbumView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public BeautyRecommendPresenter get() {
    // The constructor runs before injection because the inject methods need a target instance. If
    // the AppManager provider fails, for example, the three earlier injections are lost with the
    // discarded presenter.
    BeautyRecommendPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    BeautyRecommendPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BeautyRecommendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BeautyRecommendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BeautyRecommendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Static counterpart of the constructor that produces the same factory from the same six
  // providers.
  public static BeautyRecommendPresenterFactory create(Provider<AlbumModel> modelProvider,
      Provider<AlbumView> repositoryProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BeautyRecommendPresenterFactory(modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Makes a presenter from the model and view only; get() adds the four remaining dependencies
  // afterwards.
  public static BeautyRecommendPresenter newInstance(AlbumModel model, AlbumView repository) {
    return new BeautyRecommendPresenter(model, repository);
  }
}
