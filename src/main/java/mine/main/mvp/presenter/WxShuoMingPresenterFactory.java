/*
 * Implements Dagger's Factory for WxShuoMingPresenter by holding six providers that are fixed when
 * the factory is made. The constructor and create() only store them. get() pulls the model and
 * view to build the presenter through newInstance, then pulls the other four values and hands each
 * to a static setter on WxShuoMingPresenterMembersInjector. No state is kept between calls apart
 * from the provider fields.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.NotifyBaseModel;
import mine.main.contract.NotifyExtraView;

/**
 * Builds WxShuoMingPresenter objects from a NotifyBaseModel and a NotifyExtraView, then sets four
 * fields through WxShuoMingPresenterMembersInjector.
 */
public final class WxShuoMingPresenterFactory implements dagger.internal.Factory<WxShuoMingPresenter> {
  /**
   * Only this provider and secondModelProvider reach the constructor; the remaining four feed the
   * field setters in get().
   */
  private final Provider<NotifyBaseModel> modelProvider;

  private final Provider<NotifyExtraView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are stored as given with no null check, so a null one fails with a
   * NullPointerException only when get() reaches it.
   */
  public WxShuoMingPresenterFactory(Provider<NotifyBaseModel> modelProvider,
      Provider<NotifyExtraView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public WxShuoMingPresenter get() {
    // A new presenter on every call, with every provider asked again each time.
    WxShuoMingPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Fields are written after construction, so the constructor must not use them.
    WxShuoMingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    // If any provider here throws, the exception leaves get() and the partly filled instance is
    // dropped, since it is never returned.
    WxShuoMingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WxShuoMingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WxShuoMingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and does nothing else.
   */
  public static WxShuoMingPresenterFactory create(
      Provider<NotifyBaseModel> modelProvider, Provider<NotifyExtraView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WxShuoMingPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection; the four injected fields stay unset unless the caller sets them.
   */
  public static WxShuoMingPresenter newInstance(NotifyBaseModel model,
      NotifyExtraView secondModel) {
    // get() also builds through this method, so a change to the presenter's constructor signature
    // only needs to be made here.
    return new WxShuoMingPresenter(model, secondModel);
  }
}
