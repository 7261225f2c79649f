/*
 * Makes a ReportActivityPresenter on each get() call. The presenter is built with a ReportApi
 * model and a ReportView view. It then receives an error handler, the Application, an ImageLoader
 * and an AppManager through ReportActivityPresenterMembersInjector. Each of the six providers is
 * only stored at construction and is asked for a value every time get() runs.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.ReportApi;
import post.main.contract.ReportView;

public final class ReportActivityPresenterFactory implements dagger.internal.Factory<ReportActivityPresenter> {
  private final Provider<ReportApi> modelProvider;

  private final Provider<ReportView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves each provider unchanged. Querying is left to get(), so the factory can be built before
   * its dependencies are available.
   */
  public ReportActivityPresenterFactory(
      Provider<ReportApi> modelProvider,
      Provider<ReportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ReportActivityPresenter get() {
    // Left-to-right argument evaluation means the ReportApi provider is queried before the
    // ReportView provider.
    ReportActivityPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Runs only once the constructor has finished, so these values are absent during construction.
    ReportActivityPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ReportActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReportActivityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReportActivityPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportActivityPresenterFactory create(
      Provider<ReportApi> modelProvider,
      Provider<ReportView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportActivityPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor call only. Unlike get(), it passes none of the error handler, Application,
   * ImageLoader or AppManager.
   */
  public static ReportActivityPresenter newInstance(ReportApi model, ReportView rootView) {
    return new ReportActivityPresenter(model, rootView);
  }
}
