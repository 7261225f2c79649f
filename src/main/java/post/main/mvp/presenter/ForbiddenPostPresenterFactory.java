/*
 * Produces a ForbiddenPostPresenter on each get() call. The presenter is built from a
 * ReportListApi model and a ReportListView view. It then receives an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager through ForbiddenPostPresenterMembersInjector. The
 * providers are held untouched until get() runs, so every call resolves all six bindings again.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.ReportListApi;
import post.main.contract.ReportListView;

public final class ForbiddenPostPresenterFactory implements dagger.internal.Factory<ForbiddenPostPresenter> {
  private final Provider<ReportListApi> modelProvider;

  private final Provider<ReportListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The arguments are assigned in the same order they are declared. Swapping two Provider
   * arguments of matching type at a call site would not be caught by the compiler.
   */
  public ForbiddenPostPresenterFactory(
      Provider<ReportListApi> modelProvider,
      Provider<ReportListView> viewProvider,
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
  public ForbiddenPostPresenter get() {
    // The model is resolved before the view because Java evaluates method arguments from left to
    // right.
    ForbiddenPostPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Follows construction, so the presenter's constructor runs before any of these four values
    // reach it.
    ForbiddenPostPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    ForbiddenPostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ForbiddenPostPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ForbiddenPostPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ForbiddenPostPresenterFactory create(
      Provider<ReportListApi> modelProvider,
      Provider<ReportListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ForbiddenPostPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor. None of the four values that get() adds afterwards is passed here.
   */
  public static ForbiddenPostPresenter newInstance(ReportListApi model, ReportListView rootView) {
    return new ForbiddenPostPresenter(model, rootView);
  }
}
