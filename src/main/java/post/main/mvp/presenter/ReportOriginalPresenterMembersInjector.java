/*
 * Writes four dependencies into a ReportOriginalPresenter that has already been constructed: the
 * error handler, application, image loader and app manager. ReportOriginalPresenterFactory.get()
 * calls the static writers itself right after construction. injectMembers instead pulls values
 * from this object's four stored providers and routes each through the matching static writer.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportOriginalPresenterMembersInjector implements
    dagger.MembersInjector<ReportOriginalPresenter> {
  /**
   * This is a field write with no null check, and later calls overwrite it. It requires the
   * presenter field to be non-private and reachable from this package.
   */
  public static void injectRxErrorHandler(ReportOriginalPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ReportOriginalPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ReportOriginalPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ReportOriginalPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Each source is read on every injectMembers call, and whether the same object returns each time
   * depends on the provider.
   */
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Nothing is checked here, so a null provider becomes a NullPointerException only when
   * injectMembers reaches it.
   */
  public ReportOriginalPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Has the same effect as the constructor, and the result is typed as the dagger.MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<ReportOriginalPresenter> create(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    return new ReportOriginalPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the writes in a fixed order: error handler, application, image loader, app manager. A
   * failure in any provider leaves the fields before it assigned on the caller's instance.
   */
  @Override
  public void injectMembers(ReportOriginalPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
