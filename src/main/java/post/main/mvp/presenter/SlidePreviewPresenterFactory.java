/*
 * Creates a SlidePreviewPresenter on each get() call. The presenter is built from a SlideApi model
 * and a SlideView view. It is then given the RxErrorHandler, Application, ImageLoader and
 * AppManager through SlidePreviewPresenterInjector, whose error-handler method is
 * injectErrorHandler. The six providers are stored at construction and queried only when get()
 * runs.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.SlideApi;
import post.main.contract.SlideView;

public final class SlidePreviewPresenterFactory implements dagger.internal.Factory<SlidePreviewPresenter> {
  private final Provider<SlideApi> modelProvider;

  private final Provider<SlideView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without calling them. Lookup is deferred to get(), so the factory can
   * exist before its bindings are resolvable.
   */
  public SlidePreviewPresenterFactory(
      Provider<SlideApi> modelProvider,
      Provider<SlideView> viewProvider,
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
  public SlidePreviewPresenter get() {
    // The model provider is queried before the view provider, because Java evaluates arguments
    // from left to right.
    SlidePreviewPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Uses SlidePreviewPresenterInjector and its injectErrorHandler method. These calls run after
    // construction, so the constructor cannot see the values.
    SlidePreviewPresenterInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SlidePreviewPresenterInjector.injectApplication(instance, applicationProvider.get());
    SlidePreviewPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SlidePreviewPresenterInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SlidePreviewPresenterFactory create(
      Provider<SlideApi> modelProvider,
      Provider<SlideView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SlidePreviewPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor only. None of the four values that get() passes afterwards is supplied here.
   */
  public static SlidePreviewPresenter newInstance(SlideApi model, SlideView rootView) {
    return new SlidePreviewPresenter(model, rootView);
  }
}
