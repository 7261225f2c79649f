package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.GoodsExtraModel;
import mine.main.contract.GoodsExtraView;

/**
 * Builds a new PrivacySettingPresenter on each get() call from the six providers. Nothing is
 * cached, so two calls never return the same presenter.
 */
public final class PrivacySettingPresenterFactory implements d.c.b_2<PrivacySettingPresenter> {
  private final f.a.a_2<GoodsExtraModel> modelProvider;

  private final f.a.a_2<GoodsExtraView> viewProvider;

  private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final f.a.a_2<Application> applicationProvider;

  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  public PrivacySettingPresenterFactory(
      f.a.a_2<GoodsExtraModel> modelProvider,
      f.a.a_2<GoodsExtraView> viewProvider,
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
  public PrivacySettingPresenter get() {
    // The constructor sees only the model and view. The error handler, application, image loader
    // and app manager are assigned afterwards, so the constructor cannot rely on them.
    PrivacySettingPresenter instance = newPrivacySettingPresenter(modelProvider.get(), viewProvider.get());
    // Fields are set one by one in this order, and provider results are stored unchecked, null
    // included. If any provider throws, the presenter is discarded.
    PrivacySettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacySettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacySettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacySettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PrivacySettingPresenterFactory create(
      f.a.a_2<GoodsExtraModel> modelProvider,
      f.a.a_2<GoodsExtraView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    return new PrivacySettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this directly skips field injection and leaves those four fields empty.
   */
  public static PrivacySettingPresenter newPrivacySettingPresenter(GoodsExtraModel model,
      GoodsExtraView view) {
    return new PrivacySettingPresenter(model, view);
  }
}
