/*
 * Creates BuyVipPresenter objects from an OrderModel and a VipView given to the constructor, then
 * hands four framework objects to BuyVipPresenterMembersInjector, whose methods call setters on
 * the presenter. Every get reads each of the six stored providers once, in the order the
 * constructor arguments and setters need. Nothing is cached between calls, so two get calls
 * produce two distinct presenters.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.OrderModel;
import mine.main.contract.VipView;

public final class BuyVipPresenterFactory implements dagger.internal.Factory<BuyVipPresenter> {
  private final Provider<OrderModel> modelProvider;

  /**
   * Supplies the VipView that becomes the presenter's second constructor argument.
   */
  private final Provider<VipView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuyVipPresenterFactory(Provider<OrderModel> modelProvider,
      Provider<VipView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BuyVipPresenter get() {
    // The two constructor dependencies are read first; the four framework providers are not
    // touched until the presenter exists.
    BuyVipPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Any setter logic inside the presenter runs here, after construction, in the order error
    // handler, application, image loader, app manager.
    BuyVipPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BuyVipPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BuyVipPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BuyVipPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the public constructor and returns a new factory each time; arguments are stored without
   * validation.
   */
  public static BuyVipPresenterFactory create(Provider<OrderModel> modelProvider,
      Provider<VipView> secondModelProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuyVipPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs without the four framework setters, so callers that use only this method must set
   * those values themselves.
   */
  public static BuyVipPresenter newInstance(OrderModel model, VipView secondModel) {
    return new BuyVipPresenter(model, secondModel);
  }
}
