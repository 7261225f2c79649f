package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.ExposureApi;
import post.main.contract.ExposureView;

/**
 * Each get() builds a new PostExposurePresenter. The ExposureApi model and ExposureView view go
 * through the constructor, then the error handler, application, image loader and app manager are
 * set by field assignment.
 */
public final class PostExposurePresenterFactory implements d.c.b_2<PostExposurePresenter> {
  private final a_2<ExposureApi> modelProvider;

  private final a_2<ExposureView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> mAppManagerProvider;

  public PostExposurePresenterFactory(
      a_2<ExposureApi> modelProvider,
      a_2<ExposureView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    // There are no null checks, so a null source only surfaces as a NullPointerException from
    // get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PostExposurePresenter get() {
    PostExposurePresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Fields are assigned after construction, so the constructor must not read them.
    PostExposurePresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    PostExposurePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PostExposurePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PostExposurePresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PostExposurePresenterFactory create(
      a_2<ExposureApi> modelProvider,
      a_2<ExposureView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    return new PostExposurePresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only; the four fields are left for the caller.
   */
  public static PostExposurePresenter newInstance(ExposureApi model, ExposureView rootView) {
    return new PostExposurePresenter(model, rootView);
  }
}
