package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.NotifyBaseModel;
import mine.main.contract.NotifyExtraView;

/**
 * Builds WxShuoMingPresenter objects from a NotifyBaseModel and a NotifyExtraView, then sets four
 * fields through WxShuoMingPresenterMembersInjector.
 */
public final class WxShuoMingPresenterFactory implements d.c.b_2<WxShuoMingPresenter> {
  private final a_2<NotifyBaseModel> modelProvider;

  private final a_2<NotifyExtraView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public WxShuoMingPresenterFactory(a_2<NotifyBaseModel> modelProvider,
      a_2<NotifyExtraView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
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
    WxShuoMingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WxShuoMingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WxShuoMingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WxShuoMingPresenterFactory create(
      a_2<NotifyBaseModel> modelProvider, a_2<NotifyExtraView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new WxShuoMingPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection; the four injected fields stay unset unless the caller sets them.
   */
  public static WxShuoMingPresenter newInstance(NotifyBaseModel model,
      NotifyExtraView secondModel) {
    return new WxShuoMingPresenter(model, secondModel);
  }
}
