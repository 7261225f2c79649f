/*
 * Assembles a ReportOriginalPresenter whenever get() is called. It constructs the presenter from a
 * ReportOriginalApi model and a ReportOriginalView view. It then passes the RxErrorHandler,
 * Application, ImageLoader and AppManager to it via ReportOriginalPresenterMembersInjector, in
 * that order. The factory keeps no state but its six providers, and it queries them only inside
 * get().
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.ReportOriginalApi;
import post.main.contract.ReportOriginalView;

public final class ReportOriginalPresenterFactory implements dagger.internal.Factory<ReportOriginalPresenter> {
  private final Provider<ReportOriginalApi> modelProvider;

  private final Provider<ReportOriginalView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only assigns the providers. A binding that cannot be resolved surfaces when get() is called,
   * not here.
   */
  public ReportOriginalPresenterFactory(
      Provider<ReportOriginalApi> modelProvider,
      Provider<ReportOriginalView> viewProvider,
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
  public ReportOriginalPresenter get() {
    // The model provider is called before the view provider, because Java evaluates arguments left
    // to right.
    ReportOriginalPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Because these calls follow construction, the presenter's constructor sees none of these four
    // values.
    ReportOriginalPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ReportOriginalPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ReportOriginalPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ReportOriginalPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportOriginalPresenterFactory create(
      Provider<ReportOriginalApi> modelProvider,
      Provider<ReportOriginalView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportOriginalPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Takes already-resolved objects rather than providers, and sets only what the constructor
   * receives. The other four values that get() adds are not passed here.
   */
  public static ReportOriginalPresenter newInstance(ReportOriginalApi model,
      ReportOriginalView rootView) {
    return new ReportOriginalPresenter(model, rootView);
  }
}
