/*
 * Creates SelectAlbumPresenter instances for Dagger. The constructor takes the model and view.
 * SelectAlbumPresenterMembersInjector then assigns the error handler, Application, ImageLoader and
 * AppManager to fields. Each get() returns a new presenter and queries all six Providers again, so
 * any shared dependency comes from those Providers' own scoping.
 */
package album.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import album.main.contract.SelectAlbumModelApi;
import album.main.contract.SelectAlbumView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectAlbumPresenterFactory implements Factory<SelectAlbumPresenter> {
  private final Provider<SelectAlbumModelApi> modelProvider;

  private final Provider<SelectAlbumView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the Providers only; resolution is deferred to get().
   */
  public SelectAlbumPresenterFactory(Provider<SelectAlbumModelApi> modelProvider,
      Provider<SelectAlbumView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public SelectAlbumPresenter get() {
    // Model and view go into the constructor. The other four dependencies are set only once it has
    // returned, so the constructor cannot use them.
    SelectAlbumPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    SelectAlbumPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    SelectAlbumPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SelectAlbumPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SelectAlbumPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six Providers, in the constructor's order, in a new factory.
   */
  public static SelectAlbumPresenterFactory create(Provider<SelectAlbumModelApi> modelProvider,
      Provider<SelectAlbumView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectAlbumPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter with no field injection; errorHandler, application, imageLoader and
   * repositoryManager are not set here.
   */
  public static SelectAlbumPresenter newInstance(SelectAlbumModelApi model, SelectAlbumView view) {
    return new SelectAlbumPresenter(model, view);
  }
}
