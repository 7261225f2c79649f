/*
 * Sets four dependency fields on a SlidOnlyImgPreviewPresenter once it has been constructed: the
 * error handler, application, image loader and app manager. The static writers are shared by
 * SlidOnlyImgPreviewPresenterFactory.get(), which supplies values it pulls itself, and by
 * injectMembers, which pulls them from this object's four providers.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SlidOnlyImgPreviewPresenterMembersInjector implements
    dagger.MembersInjector<SlidOnlyImgPreviewPresenter> {
  /**
   * These are plain assignments with no validation: null is stored as is, and repeated calls
   * overwrite. The presenter fields must be visible within this package.
   */
  public static void injectRxErrorHandler(SlidOnlyImgPreviewPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(SlidOnlyImgPreviewPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SlidOnlyImgPreviewPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SlidOnlyImgPreviewPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * These sources are read again on every injectMembers call, and whether each returns a shared
   * object depends on the provider.
   */
  private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<AppManager> appManagerProvider;

  /**
   * The providers are kept without checks, so a null one surfaces as a NullPointerException inside
   * injectMembers.
   */
  public SlidOnlyImgPreviewPresenterMembersInjector(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor, with the result exposed as a dagger.MembersInjector.
   */
  public static dagger.MembersInjector<SlidOnlyImgPreviewPresenter> create(javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<ImageLoader> imageLoaderProvider, javax.inject.Provider<AppManager> appManagerProvider) {
    return new SlidOnlyImgPreviewPresenterMembersInjector(rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is error handler, application, image loader, app manager. A provider that throws
   * stops the sequence, and the fields already written stay set on the instance passed in.
   */
  @Override
  public void injectMembers(SlidOnlyImgPreviewPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }
}
