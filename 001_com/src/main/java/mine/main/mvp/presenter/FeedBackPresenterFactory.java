package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.GoodsBaseModel;
import mine.main.contract.GoodsBaseView;

/**
 * Builds a new FeedBackPresenter on every get() call, pulling one value from each of the six
 * providers. No presenter is cached here.
 */
public final class FeedBackPresenterFactory implements d.c.b_2<FeedBackPresenter> {
  private final f.a.a_2<GoodsBaseModel> modelProvider;

  private final f.a.a_2<GoodsBaseView> viewProvider;

  private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final f.a.a_2<Application> applicationProvider;

  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  public FeedBackPresenterFactory(
      f.a.a_2<GoodsBaseModel> modelProvider,
      f.a.a_2<GoodsBaseView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // Only the model and view reach the constructor. The four fields set below are still unset
    // while it runs, so the constructor must not read them.
    FeedBackPresenter instance = newFeedBackPresenter(modelProvider.get(), viewProvider.get());
    // The remaining fields are filled after construction in a fixed order. Nothing is
    // null-checked, and a provider that throws leaves the half-built presenter unreturned.
    FeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FeedBackPresenterFactory create(
      f.a.a_2<GoodsBaseModel> modelProvider,
      f.a.a_2<GoodsBaseView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    return new FeedBackPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A presenter built through this method alone keeps its four injected fields unset.
   */
  public static FeedBackPresenter newFeedBackPresenter(GoodsBaseModel model, GoodsBaseView view) {
    return new FeedBackPresenter(model, view);
  }
}
