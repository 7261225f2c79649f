package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.ReportListApi;
import post.main.contract.ReportListView;

/**
 * Builds ForbiddenPostPresenter from the ReportListApi model and ReportListView view, then assigns
 * four more dependencies to fields. Each get() returns a new instance.
 */
public final class ForbiddenPostPresenterFactory implements d.c.b_2<ForbiddenPostPresenter> {
  private final a_2<ReportListApi> modelProvider;

  private final a_2<ReportListView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> mAppManagerProvider;

  public ForbiddenPostPresenterFactory(
      a_2<ReportListApi> modelProvider,
      a_2<ReportListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    // References are kept as given. A null one is not caught here but fails in get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ForbiddenPostPresenter get() {
    ForbiddenPostPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Injection runs after construction, so these fields are still unset while the
    // ForbiddenPostPresenter constructor runs.
    ForbiddenPostPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ForbiddenPostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForbiddenPostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForbiddenPostPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ForbiddenPostPresenterFactory create(
      a_2<ReportListApi> modelProvider,
      a_2<ReportListView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    return new ForbiddenPostPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without member injection, so callers using this directly must set the four fields
   * themselves.
   */
  public static ForbiddenPostPresenter newInstance(ReportListApi model, ReportListView rootView) {
    return new ForbiddenPostPresenter(model, rootView);
  }
}
