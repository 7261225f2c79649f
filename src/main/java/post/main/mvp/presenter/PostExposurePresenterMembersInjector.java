/*
 * Assigns four dependencies to a PostExposurePresenter after construction: the error handler,
 * application, image loader and app manager. PostExposurePresenterFactory.get() uses the static
 * methods directly. injectMembers gets its values from the four providers kept in this object and
 * passes each one to the matching static method.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostExposurePresenterMembersInjector implements
    dagger.MembersInjector<PostExposurePresenter> {
  /**
   * Assigns the field as given, null included, and calling again replaces the value. The field
   * must not be private in PostExposurePresenter.
   */
  public static void injectRxErrorHandler(PostExposurePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // In this presenter the field is named rxErrorHandler, unlike errorHandler in the other
    // presenters here, so a rename must be matched here.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(PostExposurePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PostExposurePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PostExposurePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Each provider is queried once per injectMembers call, so reusing the same object depends on
   * the provider.
   */
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers as given, so a null one fails later, when injectMembers calls get()
   * on it.
   */
  public PostExposurePresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor, but typed as dagger.MembersInjector.
   */
  public static dagger.MembersInjector<PostExposurePresenter> create(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    return new PostExposurePresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Writes in the order error handler, application, image loader, app manager. A throwing provider
   * stops the sequence and leaves the earlier fields set.
   */
  @Override
  public void injectMembers(PostExposurePresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
