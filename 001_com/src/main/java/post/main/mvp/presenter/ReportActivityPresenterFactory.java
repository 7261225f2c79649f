package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.ReportApi;
import post.main.contract.ReportView;

/**
 * Factory for ReportActivityPresenter. Every get() call returns a new instance built from
 * ReportApi and ReportView, with four fields filled afterwards.
 */
public final class ReportActivityPresenterFactory implements d.c.b_2<ReportActivityPresenter> {
  private final a_2<ReportApi> modelProvider;

  private final a_2<ReportView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> mAppManagerProvider;

  public ReportActivityPresenterFactory(
      a_2<ReportApi> modelProvider,
      a_2<ReportView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    // Sources are stored as passed without validation, so a null source fails only when get()
    // calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ReportActivityPresenter get() {
    ReportActivityPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Runs after the constructor returns, so the four fields are unset during construction. An
    // exception from a later source discards the instance.
    ReportActivityPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ReportActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReportActivityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReportActivityPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportActivityPresenterFactory create(
      a_2<ReportApi> modelProvider,
      a_2<ReportView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    return new ReportActivityPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Does not inject members.
   */
  public static ReportActivityPresenter newInstance(ReportApi model, ReportView rootView) {
    return new ReportActivityPresenter(model, rootView);
  }
}
