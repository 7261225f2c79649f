package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.LongImgModel2;
import post.main.contract.LongImgView;

/**
 * Creates LongImgPresenter instances. The model source yields LongImgModel2, which is passed with
 * the view to the constructor.
 */
public final class LongImgPresenterFactory implements d.c.b_2<LongImgPresenter> {
  private final a_2<LongImgModel2> modelProvider;

  private final a_2<LongImgView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<b_2> imageLoaderProvider;

  private final a_2<g_2> mAppManagerProvider;

  public LongImgPresenterFactory(
      a_2<LongImgModel2> modelProvider,
      a_2<LongImgView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LongImgPresenter get() {
    // The model source's get() is called before the view's. Each get() on this factory yields a
    // fresh presenter.
    LongImgPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These four run after the constructor, so the LongImgPresenter constructor sees them unset.
    // If one source throws, nothing is returned.
    LongImgPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    LongImgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LongImgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LongImgPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LongImgPresenterFactory create(
      a_2<LongImgModel2> modelProvider,
      a_2<LongImgView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<b_2> imageLoaderProvider,
      a_2<g_2> mAppManagerProvider) {
    return new LongImgPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips member injection.
   */
  public static LongImgPresenter newInstance(LongImgModel2 model, LongImgView rootView) {
    return new LongImgPresenter(model, rootView);
  }
}
