package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.ReportOriginalApi;
import post.main.contract.ReportOriginalView;

/**
 * Produces ReportOriginalPresenter. ReportOriginalApi and ReportOriginalView go to the
 * constructor, then four fields are assigned, and get() never reuses an instance.
 */
public final class ReportOriginalPresenterFactory implements d.c.b_2<ReportOriginalPresenter> {
  private final a_2<ReportOriginalApi> modelProvider;

  private final a_2<ReportOriginalView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> mAppManagerProvider;

  public ReportOriginalPresenterFactory(
      a_2<ReportOriginalApi> modelProvider,
      a_2<ReportOriginalView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    // There are no null checks here, so a null source throws only once get() reaches it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ReportOriginalPresenter get() {
    ReportOriginalPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // The constructor runs before any of these four assignments, so it must not use those fields.
    // Sources are read in this fixed order.
    ReportOriginalPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ReportOriginalPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReportOriginalPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReportOriginalPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportOriginalPresenterFactory create(
      a_2<ReportOriginalApi> modelProvider,
      a_2<ReportOriginalView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    return new ReportOriginalPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Performs construction only and leaves the fields unset.
   */
  public static ReportOriginalPresenter newInstance(ReportOriginalApi model,
      ReportOriginalView rootView) {
    return new ReportOriginalPresenter(model, rootView);
  }
}
