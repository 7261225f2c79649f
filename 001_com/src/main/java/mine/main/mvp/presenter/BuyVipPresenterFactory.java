package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.OrderModel;
import mine.main.contract.VipView;

/**
 * Builds BuyVipPresenter objects from an OrderModel and a VipView, then sets four fields through
 * BuyVipPresenterMembersInjector.
 */
public final class BuyVipPresenterFactory implements d.c.b_2<BuyVipPresenter> {
  private final a_2<OrderModel> modelProvider;

  private final a_2<VipView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public BuyVipPresenterFactory(a_2<OrderModel> modelProvider,
      a_2<VipView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public BuyVipPresenter get() {
    // A new presenter on every call; each provider is asked once per call.
    BuyVipPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Runs after the constructor, so the constructor must not read the error handler, application,
    // image loader or app manager.
    BuyVipPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BuyVipPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BuyVipPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BuyVipPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static BuyVipPresenterFactory create(a_2<OrderModel> modelProvider,
      a_2<VipView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new BuyVipPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the four injected fields unset; get() is the path that fills them.
   */
  public static BuyVipPresenter newInstance(OrderModel model, VipView secondModel) {
    return new BuyVipPresenter(model, secondModel);
  }
}
