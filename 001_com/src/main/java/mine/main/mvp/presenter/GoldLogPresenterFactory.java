package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.GoldLogModel2;
import mine.main.contract.GoldLogView;

/**
 * Builds a new GoldLogPresenter per get() call. Each call draws once from every provider, and no
 * presenter is kept between calls.
 */
public final class GoldLogPresenterFactory implements d.c.b_2<GoldLogPresenter> {
  private final f.a.a_2<GoldLogModel2> modelProvider;

  private final f.a.a_2<GoldLogView> viewProvider;

  private final f.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final f.a.a_2<Application> applicationProvider;

  private final f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider;

  public GoldLogPresenterFactory(
      f.a.a_2<GoldLogModel2> modelProvider,
      f.a.a_2<GoldLogView> viewProvider,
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
  public GoldLogPresenter get() {
    // Only the model and view go into the constructor. The four other fields are set after it
    // returns, so the constructor must not read them.
    GoldLogPresenter instance = newGoldLogPresenter(modelProvider.get(), viewProvider.get());
    // Assignments happen in this order with no null checks. If a provider throws midway, the
    // partly filled presenter is never returned.
    GoldLogPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoldLogPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoldLogPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoldLogPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GoldLogPresenterFactory create(
      f.a.a_2<GoldLogModel2> modelProvider,
      f.a.a_2<GoldLogView> viewProvider,
      f.a.a_2<RxErrorHandler> errorHandlerProvider,
      f.a.a_2<Application> applicationProvider,
      f.a.a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      f.a.a_2<com.jess.arms.integration.g_2> appManagerProvider) {
    return new GoldLogPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calling this alone leaves the four injected fields unset.
   */
  public static GoldLogPresenter newGoldLogPresenter(GoldLogModel2 model, GoldLogView view) {
    return new GoldLogPresenter(model, view);
  }
}
