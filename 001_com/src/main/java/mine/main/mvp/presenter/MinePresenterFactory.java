package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.MineNotifyModel;
import mine.main.contract.NotifyView;

/**
 * Builds MinePresenter objects from a MineNotifyModel and a NotifyView, then sets four fields
 * through MinePresenter_Injector.
 */
public final class MinePresenterFactory implements d.c.b_2<MinePresenter> {
  private final a_2<MineNotifyModel> modelProvider;

  private final a_2<NotifyView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * Providers are stored unchecked; a null one surfaces as a NullPointerException once get() calls
   * it.
   */
  public MinePresenterFactory(a_2<MineNotifyModel> modelProvider,
      a_2<NotifyView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // A new presenter per call; providers are asked in field order.
    MinePresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // These writes come after construction, so MinePresenter's constructor must not rely on them.
    MinePresenter_Injector.injectErrorHandler(instance, errorHandlerProvider.get());
    MinePresenter_Injector.injectApplication(instance, applicationProvider.get());
    MinePresenter_Injector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenter_Injector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MinePresenterFactory create(a_2<MineNotifyModel> modelProvider,
      a_2<NotifyView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new MinePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips field injection; get() is the path that fills the injected fields.
   */
  public static MinePresenter newInstance(MineNotifyModel model, NotifyView secondModel) {
    return new MinePresenter(model, secondModel);
  }
}
