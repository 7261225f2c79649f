/*
 * Builds MineAlbumPresenter instances for Dagger. Model and view are passed to the constructor.
 * The error handler, Application, ImageLoader and AppManager are then written into fields by
 * MineAlbumPresenterMembersInjector. Every get() makes a new presenter and asks each Provider
 * again, leaving any sharing of dependencies to the Providers' scoping.
 */
package album.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import album.main.contract.MineAlbumModelApi;
import album.main.contract.MineAlbumView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineAlbumPresenterFactory implements Factory<MineAlbumPresenter> {
  private final Provider<MineAlbumModelApi> modelProvider;

  private final Provider<MineAlbumView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Just records the Providers; nothing is fetched until get() runs.
   */
  public MineAlbumPresenterFactory(Provider<MineAlbumModelApi> modelProvider,
      Provider<MineAlbumView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public MineAlbumPresenter get() {
    // Construction uses only the model and view. The remaining four values are assigned after the
    // constructor finishes, so the presenter's constructor must not depend on them.
    MineAlbumPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MineAlbumPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MineAlbumPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineAlbumPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineAlbumPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static creator that hands the six Providers, in constructor order, to a new factory.
   */
  public static MineAlbumPresenterFactory create(Provider<MineAlbumModelApi> modelProvider,
      Provider<MineAlbumView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineAlbumPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bare construction: errorHandler, application, imageLoader and repositoryManager are not
   * assigned by this method.
   */
  public static MineAlbumPresenter newInstance(MineAlbumModelApi model, MineAlbumView view) {
    return new MineAlbumPresenter(model, view);
  }
}
