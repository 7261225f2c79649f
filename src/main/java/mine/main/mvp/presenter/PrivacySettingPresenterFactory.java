/*
 * Produces PrivacySettingPresenter instances: get() passes a GoodsExtraModel and a GoodsExtraView
 * to the constructor, then uses PrivacySettingPresenterMembersInjector to store the
 * RxErrorHandler, Application, ImageLoader and AppManager in the presenter's fields. Every get()
 * calls each of the six providers again and returns a new object, so the factory itself keeps no
 * presenter. Whether the services are shared depends on the providers passed to create(). The
 * injector places the error handler in a field named rxErrorHandler.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.GoodsExtraModel;
import mine.main.contract.GoodsExtraView;

public final class PrivacySettingPresenterFactory implements dagger.internal.Factory<PrivacySettingPresenter> {
  /**
   * These are providers, not values, so nothing is resolved until get() and each get() resolves
   * everything again.
   */
  private final javax.inject.Provider<GoodsExtraModel> modelProvider;

  private final javax.inject.Provider<GoodsExtraView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public PrivacySettingPresenterFactory(
      javax.inject.Provider<GoodsExtraModel> modelProvider,
      javax.inject.Provider<GoodsExtraView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The providers are stored without calls or null checks; a null one only fails later, inside
    // get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrivacySettingPresenter get() {
    // The constructor receives only model and view, so the four fields below are still null while
    // it executes.
    PrivacySettingPresenter instance = newPrivacySettingPresenter(modelProvider.get(), viewProvider.get());
    // The service fields are set in a fixed order after construction; an exception from any
    // provider leaves an unreachable, partly injected presenter.
    PrivacySettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacySettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacySettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacySettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PrivacySettingPresenterFactory create(
      javax.inject.Provider<GoodsExtraModel> modelProvider,
      javax.inject.Provider<GoodsExtraView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new PrivacySettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without field injection; a presenter made here keeps null service fields unless the
   * injector's static setters are called on it.
   */
  public static PrivacySettingPresenter newPrivacySettingPresenter(GoodsExtraModel model,
      GoodsExtraView view) {
    return new PrivacySettingPresenter(model, view);
  }
}
