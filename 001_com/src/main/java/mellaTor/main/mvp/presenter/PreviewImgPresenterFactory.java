package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;

import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mellaTor.main.contract.PreviewImgModelContract;
import mellaTor.main.contract.PreviewImgViewContract;

/**
 * Builds a new PreviewImgPresenter on each get() and asks every source for a value each time.
 * Nothing is cached or null-checked here.
 */
public final class PreviewImgPresenterFactory implements d.c.b_2<PreviewImgPresenter> {
  private final a_2<PreviewImgModelContract> modelProvider;

  private final a_2<PreviewImgViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public PreviewImgPresenterFactory(
      a_2<PreviewImgModelContract> modelProvider,
      a_2<PreviewImgViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PreviewImgPresenter get() {
    // Model and view go in through the constructor. errorHandler, application, imageLoader and
    // appManager are assigned only afterwards, so the constructor must not rely on them.
    PreviewImgPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PreviewImgPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PreviewImgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PreviewImgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PreviewImgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PreviewImgPresenterFactory create(
      a_2<PreviewImgModelContract> modelProvider,
      a_2<PreviewImgViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new PreviewImgPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips the four field assignments; a direct caller has to set them through the members
   * injector.
   */
  public static PreviewImgPresenter newInstance(
      PreviewImgModelContract model, PreviewImgViewContract view) {
    return new PreviewImgPresenter(model, view);
  }
}
