/*
 * Completes a ReportActivityPresenter after its constructor has run by setting its error handler,
 * application, image loader and app manager. The four static methods are the only places these
 * fields are written in this class. ReportActivityPresenterFactory calls them with freshly pulled
 * values, and injectMembers calls them with values from the providers stored here.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportActivityPresenterMembersInjector implements
    dagger.MembersInjector<ReportActivityPresenter> {
  /**
   * No checks are made: null is stored as is, and a repeat call overwrites. These writes need the
   * presenter fields to be visible within this package.
   */
  public static void injectRxErrorHandler(ReportActivityPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ReportActivityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReportActivityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReportActivityPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * One provider per field; injectMembers calls get() on every one of them each time it runs.
   */
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept without null checks, so a null provider throws a NullPointerException
   * from injectMembers, not here.
   */
  public ReportActivityPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Builds the same injector as the constructor, returned through the dagger.MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<ReportActivityPresenter> create(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    return new ReportActivityPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The sequence is error handler, application, image loader, app manager. If one provider throws,
   * the fields already written remain set on the passed instance, and the later ones stay as they
   * were.
   */
  @Override
  public void injectMembers(ReportActivityPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
