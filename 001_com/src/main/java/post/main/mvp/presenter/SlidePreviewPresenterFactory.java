package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.SlideApi;
import post.main.contract.SlideView;

/**
 * Creates a new SlidePreviewPresenter on each get() from a SlideApi model and SlideView view, then
 * assigns four fields.
 */
public final class SlidePreviewPresenterFactory implements d.c.b_2<SlidePreviewPresenter> {
  private final a_2<SlideApi> modelProvider;

  private final a_2<SlideView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> mAppManagerProvider;

  public SlidePreviewPresenterFactory(
      a_2<SlideApi> modelProvider,
      a_2<SlideView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    // Sources are stored without checks, so a null source fails only inside get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SlidePreviewPresenter get() {
    SlidePreviewPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Member writes go through SlidePreviewPresenterInjector, whose error-handler method is
    // injectErrorHandler rather than injectRxErrorHandler. They run after construction, so the
    // constructor sees these fields unset.
    SlidePreviewPresenterInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    SlidePreviewPresenterInjector.injectApplication(instance, applicationProvider.get());
    SlidePreviewPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SlidePreviewPresenterInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SlidePreviewPresenterFactory create(
      a_2<SlideApi> modelProvider,
      a_2<SlideView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    return new SlidePreviewPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only, with no member injection.
   */
  public static SlidePreviewPresenter newInstance(SlideApi model, SlideView rootView) {
    return new SlidePreviewPresenter(model, rootView);
  }
}
