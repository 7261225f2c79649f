package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.OrderBaseModel;
import mine.main.contract.VipBaseView;

/**
 * Builds MineGoodHistroyPresenter objects from an OrderBaseModel and a VipBaseView, then fills
 * four fields through MineGoodHistroyPresenterMembersInjector.
 */
public final class MineGoodHistroyPresenterFactory implements d.c.b_2<MineGoodHistroyPresenter> {
  private final a_2<OrderBaseModel> modelProvider;

  private final a_2<VipBaseView> secondModelProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * Providers are stored unchecked; a null one throws a NullPointerException on the first get()
   * that uses it.
   */
  public MineGoodHistroyPresenterFactory(a_2<OrderBaseModel> modelProvider,
      a_2<VipBaseView> secondModelProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public MineGoodHistroyPresenter get() {
    // Each call returns a new presenter; model and view are fetched before construction, the rest
    // after it.
    MineGoodHistroyPresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    // Field writes follow construction, so the constructor sees these four fields still unset.
    MineGoodHistroyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineGoodHistroyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineGoodHistroyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MineGoodHistroyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MineGoodHistroyPresenterFactory create(
      a_2<OrderBaseModel> modelProvider, a_2<VipBaseView> secondModelProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new MineGoodHistroyPresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds without field injection; only get() sets the four injected fields.
   */
  public static MineGoodHistroyPresenter newInstance(OrderBaseModel model,
      VipBaseView secondModel) {
    return new MineGoodHistroyPresenter(model, secondModel);
  }
}
