/*
 * Supplies a SearchUserHomePagePresenter with its error handler, application, image loader and app
 * manager after the constructor has finished. The static methods hold the field writes.
 * SearchUserHomePagePresenterFactory.get() calls them directly, and injectMembers feeds them from
 * the four providers stored here.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchUserHomePagePresenterMembersInjector implements
    dagger.MembersInjector<SearchUserHomePagePresenter> {
  /**
   * Writes the field directly with no null check, replacing any earlier value. The presenter field
   * must be accessible from this package.
   */
  public static void injectRxErrorHandler(SearchUserHomePagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SearchUserHomePagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SearchUserHomePagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SearchUserHomePagePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * There is one provider per field; get() is called on each every time injectMembers runs, so
   * provider scope decides whether presenters share objects.
   */
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * The providers are saved as passed, and a null provider only fails when injectMembers uses it.
   */
  public SearchUserHomePagePresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the same injector the constructor would build, typed through the
   * dagger.MembersInjector interface.
   */
  public static dagger.MembersInjector<SearchUserHomePagePresenter> create(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    return new SearchUserHomePagePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Writes in a fixed order: error handler, application, image loader, app manager. If a provider
   * throws, earlier assignments stay on the instance and the remaining fields keep their previous
   * values.
   */
  @Override
  public void injectMembers(SearchUserHomePagePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
