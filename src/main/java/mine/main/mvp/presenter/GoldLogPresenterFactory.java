/*
 * Supplies GoldLogPresenter objects: get() constructs one from a GoldLogModel2 and a GoldLogView,
 * then hands it to GoldLogPresenterMembersInjector, which sets the RxErrorHandler, Application,
 * ImageLoader and AppManager fields in that order. Because the factory keeps Providers instead of
 * values, every get() resolves all six dependencies anew and returns a separate presenter. Whether
 * those dependencies are shared is up to the providers given to create().
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.GoldLogModel2;
import mine.main.contract.GoldLogView;

public final class GoldLogPresenterFactory implements dagger.internal.Factory<GoldLogPresenter> {
  /**
   * Only the model and view reach the constructor; the other four providers are used for field
   * injection afterwards.
   */
  private final javax.inject.Provider<GoldLogModel2> modelProvider;

  private final javax.inject.Provider<GoldLogView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public GoldLogPresenterFactory(
      javax.inject.Provider<GoldLogModel2> modelProvider,
      javax.inject.Provider<GoldLogView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The constructor only stores the providers; none is called and none is checked for null until
    // get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoldLogPresenter get() {
    // A new GoldLogPresenter is created on every call, and its constructor runs before any of the
    // four fields below is set, so it cannot rely on them.
    GoldLogPresenter instance = newGoldLogPresenter(modelProvider.get(), viewProvider.get());
    // If one of these providers throws, the presenter is discarded with some fields set and some
    // still null.
    GoldLogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoldLogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoldLogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoldLogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GoldLogPresenterFactory create(
      javax.inject.Provider<GoldLogModel2> modelProvider,
      javax.inject.Provider<GoldLogView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new GoldLogPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static access to constructor injection; an instance made this way has null service fields
   * until the injector's setters are applied.
   */
  public static GoldLogPresenter newGoldLogPresenter(GoldLogModel2 model, GoldLogView view) {
    return new GoldLogPresenter(model, view);
  }
}
