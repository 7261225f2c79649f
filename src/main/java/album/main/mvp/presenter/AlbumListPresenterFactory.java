/*
 * Supplies AlbumListPresenter instances to Dagger. Of the six Providers, model and view feed the
 * constructor, and the error handler, Application, ImageLoader and AppManager are written
 * afterwards by AlbumListPresenterMembersInjector. Each get() builds a new presenter and asks
 * every Provider for a value again, so whether dependencies are shared is up to those Providers.
 */
package album.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import album.main.contract.AlbumListModelApi;
import album.main.contract.AlbumListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlbumListPresenterFactory implements Factory<AlbumListPresenter> {
  private final Provider<AlbumListModelApi> modelProvider;

  private final Provider<AlbumListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the Providers; no dependency is resolved until get() is called.
   */
  public AlbumListPresenterFactory(Provider<AlbumListModelApi> modelProvider,
      Provider<AlbumListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public AlbumListPresenter get() {
    // Model and view are needed at construction. The other four dependencies are assigned only
    // after the constructor returns, so the presenter's constructor must not use them.
    AlbumListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    AlbumListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    AlbumListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AlbumListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AlbumListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six Providers in a new factory, taking them in the same
   * order as the constructor.
   */
  public static AlbumListPresenterFactory create(Provider<AlbumListModelApi> modelProvider,
      Provider<AlbumListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AlbumListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without field injection; errorHandler, application, imageLoader and
   * repositoryManager are not set here.
   */
  public static AlbumListPresenter newInstance(AlbumListModelApi model, AlbumListView view) {
    return new AlbumListPresenter(model, view);
  }
}
