/*
 * Provides AlbumPostListPresenter instances for Dagger. The model and view Providers supply the
 * constructor arguments. The RxErrorHandler, Application, ImageLoader and AppManager Providers
 * supply values that AlbumPostListPresenterMembersInjector writes into fields afterwards. Each
 * get() creates a fresh presenter and resolves all six Providers again, so reuse of any dependency
 * depends on those Providers' scoping.
 */
package album.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import album.main.contract.AlbumPostListModelApi;
import album.main.contract.AlbumPostListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumPostListPresenterFactory implements Factory<AlbumPostListPresenter> {
  private final Provider<AlbumPostListModelApi> modelProvider;

  private final Provider<AlbumPostListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the six Providers unresolved; values are fetched only inside get().
   */
  public AlbumPostListPresenterFactory(Provider<AlbumPostListModelApi> modelProvider,
      Provider<AlbumPostListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AlbumPostListPresenter get() {
    // Only model and view reach the constructor. Error handler, application, image loader and app
    // manager are set after it returns, so the constructor cannot rely on them.
    AlbumPostListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AlbumPostListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AlbumPostListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AlbumPostListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AlbumPostListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that passes the six Providers, in constructor order, to a new factory.
   */
  public static AlbumPostListPresenterFactory create(Provider<AlbumPostListModelApi> modelProvider,
      Provider<AlbumPostListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AlbumPostListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter without any field injection, so errorHandler, application, imageLoader
   * and repositoryManager stay unassigned by this call.
   */
  public static AlbumPostListPresenter newInstance(AlbumPostListModelApi model,
      AlbumPostListView view) {
    return new AlbumPostListPresenter(model, view);
  }
}
