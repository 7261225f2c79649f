package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.EditFieldView;
import mine.main.contract.MallModel;

/**
 * Builds a new GoldCentrePresenter per get() call. Every call asks each of the six providers once
 * and keeps no presenter between calls.
 */
public final class GoldCentrePresenterFactory implements d.c.b_2<GoldCentrePresenter> {
  private final f.a.a_2<MallModel> modelProvider;

  private final f.a.a_2<EditFieldView> viewProvider;

  private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final f.a.a_2<Application> applicationProvider;

  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  public GoldCentrePresenterFactory(
      f.a.a_2<MallModel> modelProvider,
      f.a.a_2<EditFieldView> viewProvider,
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
  public GoldCentrePresenter get() {
    // Only the model and view are passed to the constructor. The other four fields are assigned
    // after it returns, so the constructor must not touch them.
    GoldCentrePresenter instance = newGoldCentrePresenter(modelProvider.get(), viewProvider.get());
    // Injection follows a fixed order and stores each provider's result without a null check. An
    // exception from any provider means no presenter is returned.
    GoldCentrePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoldCentrePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoldCentrePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoldCentrePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GoldCentrePresenterFactory create(
      f.a.a_2<MallModel> modelProvider,
      f.a.a_2<EditFieldView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    return new GoldCentrePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Using this method on its own produces a presenter whose four injected fields remain unset.
   */
  public static GoldCentrePresenter newGoldCentrePresenter(MallModel model, EditFieldView view) {
    return new GoldCentrePresenter(model, view);
  }
}
