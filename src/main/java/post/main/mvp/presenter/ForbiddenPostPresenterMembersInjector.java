/*
 * Sets the error handler, application, image loader and app manager fields on a
 * ForbiddenPostPresenter after it has been built. Two entry points share the four static writers.
 * ForbiddenPostPresenterFactory.get() calls them with values it pulls itself. injectMembers pulls
 * the values from the providers this class stores, so it can fill a presenter that was created
 * elsewhere.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForbiddenPostPresenterMembersInjector implements
    dagger.MembersInjector<ForbiddenPostPresenter> {
  /**
   * Each method writes a presenter field directly, without null checks. The field therefore cannot
   * be private, and a later call replaces the earlier value.
   */
  public static void injectRxErrorHandler(ForbiddenPostPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ForbiddenPostPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ForbiddenPostPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ForbiddenPostPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * These are read once each per injectMembers call, so the scope of each provider decides whether
   * instances are shared across presenters.
   */
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * No validation happens here, so a null provider only surfaces as a NullPointerException inside
   * injectMembers.
   */
  public ForbiddenPostPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector typed as the interface, which is equivalent to calling the constructor.
   */
  public static dagger.MembersInjector<ForbiddenPostPresenter> create(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    return new ForbiddenPostPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is fixed: error handler, then application, image loader and app manager. An
   * exception from any provider leaves the earlier writes in place on the instance.
   */
  @Override
  public void injectMembers(ForbiddenPostPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
