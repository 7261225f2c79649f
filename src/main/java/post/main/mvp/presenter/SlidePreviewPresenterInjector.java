/*
 * Fills four fields of a SlidePreviewPresenter that already exists. Construction, through the
 * constructor or create, only stores one provider per dependency. A later injectMembers call asks
 * each provider for a value and passes it to the matching static setter. So the injector must be
 * built before injectMembers is called, and the presenter gets whatever each provider returns at
 * that moment.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger calls these static setters after construction to fill the presenter's fields, so those
 * fields cannot be private. Each setter only assigns and does no null check.
 */
public final class SlidePreviewPresenterInjector implements MembersInjector<SlidePreviewPresenter> {
  public static void injectApplication(SlidePreviewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SlidePreviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SlidePreviewPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SlidePreviewPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  /**
   * Values are not fetched until injectMembers runs, so one injector can serve any number of
   * presenters.
   */
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SlidePreviewPresenterInjector(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static dagger.MembersInjector<SlidePreviewPresenter> create(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SlidePreviewPresenterInjector(applicationProvider, imageLoaderProvider, appManagerProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SlidePreviewPresenter instance) {
    // The four fields are filled in this order. If a provider's get throws, the fields after it
    // stay unset. Calling injectMembers again on the same presenter overwrites all four fields.
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
  }
}
