/*
 * Supplies UserAlbumListPresenter instances to Dagger. The model and view Providers give the
 * constructor arguments. The RxErrorHandler, Application, ImageLoader and AppManager Providers
 * give values that UserAlbumListPresenterMembersInjector assigns to fields afterwards. Each get()
 * builds a new presenter and resolves every Provider again, so whether dependencies are shared
 * depends on those Providers.
 */
package album.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import album.main.contract.UserAlbumListModelApi;
import album.main.contract.UserAlbumListView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserAlbumListPresenterFactory implements Factory<UserAlbumListPresenter> {
  private final Provider<UserAlbumListModelApi> modelProvider;

  private final Provider<UserAlbumListView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds the six Providers unresolved until get() is called.
   */
  public UserAlbumListPresenterFactory(Provider<UserAlbumListModelApi> modelProvider,
      Provider<UserAlbumListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public UserAlbumListPresenter get() {
    // Only the model and view are available during construction. The error handler, application,
    // image loader and app manager are assigned after the constructor returns, so it must not use
    // them.
    UserAlbumListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    UserAlbumListPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    UserAlbumListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserAlbumListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserAlbumListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static factory method that passes the six Providers, in constructor order, to a new factory.
   */
  public static UserAlbumListPresenterFactory create(Provider<UserAlbumListModelApi> modelProvider,
      Provider<UserAlbumListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserAlbumListPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter without field injection, so errorHandler, application, imageLoader and
   * repositoryManager remain unassigned by this call.
   */
  public static UserAlbumListPresenter newInstance(UserAlbumListModelApi model,
      UserAlbumListView view) {
    return new UserAlbumListPresenter(model, view);
  }
}
