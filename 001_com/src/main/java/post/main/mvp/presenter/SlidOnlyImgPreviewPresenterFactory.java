package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.SlidOnlyImgPreviewModel2;
import post.main.contract.SlidOnlyImgPreviewView;

/**
 * Builds SlidOnlyImgPreviewPresenter from a SlidOnlyImgPreviewModel2 model and
 * SlidOnlyImgPreviewView view, then fills four fields. One new instance is made per get().
 */
public final class SlidOnlyImgPreviewPresenterFactory implements d.c.b_2<SlidOnlyImgPreviewPresenter> {
  private final a_2<SlidOnlyImgPreviewModel2> modelProvider;

  private final a_2<SlidOnlyImgPreviewView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  /**
   * This field is named appManagerProvider here, not mAppManagerProvider as in the other factories
   * in this package.
   */
  private final a_2<g_2> appManagerProvider;

  public SlidOnlyImgPreviewPresenterFactory(
      a_2<SlidOnlyImgPreviewModel2> modelProvider,
      a_2<SlidOnlyImgPreviewView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    // Sources are kept without null checks, so a null source fails only inside get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SlidOnlyImgPreviewPresenter get() {
    SlidOnlyImgPreviewPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These run after the constructor, so it must not read these fields. If a source throws, the
    // instance is not returned.
    SlidOnlyImgPreviewPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    SlidOnlyImgPreviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SlidOnlyImgPreviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SlidOnlyImgPreviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SlidOnlyImgPreviewPresenterFactory create(
      a_2<SlidOnlyImgPreviewModel2> modelProvider,
      a_2<SlidOnlyImgPreviewView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new SlidOnlyImgPreviewPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * No member injection is done here.
   */
  public static SlidOnlyImgPreviewPresenter newInstance(SlidOnlyImgPreviewModel2 model,
      SlidOnlyImgPreviewView rootView) {
    return new SlidOnlyImgPreviewPresenter(model, rootView);
  }
}
