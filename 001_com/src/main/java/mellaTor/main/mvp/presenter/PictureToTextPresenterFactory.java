package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;

import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mellaTor.main.contract.PictureToTextModelContract;
import mellaTor.main.contract.PictureToTextViewContract;

/**
 * Builds a new PictureToTextPresenter on each get() and asks every source for a value each time.
 * Nothing is cached or null-checked here.
 */
public final class PictureToTextPresenterFactory implements d.c.b_2<PictureToTextPresenter> {
  private final a_2<PictureToTextModelContract> modelProvider;

  private final a_2<PictureToTextViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public PictureToTextPresenterFactory(
      a_2<PictureToTextModelContract> modelProvider,
      a_2<PictureToTextViewContract> viewProvider,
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
  public PictureToTextPresenter get() {
    // Model and view go in through the constructor. errorHandler, application, imageLoader and
    // appManager are assigned only afterwards, so the constructor and anything it calls must not
    // rely on them.
    PictureToTextPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    PictureToTextPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PictureToTextPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PictureToTextPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PictureToTextPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PictureToTextPresenterFactory create(
      a_2<PictureToTextModelContract> modelProvider,
      a_2<PictureToTextViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new PictureToTextPresenterFactory(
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
  public static PictureToTextPresenter newInstance(
      PictureToTextModelContract model, PictureToTextViewContract view) {
    return new PictureToTextPresenter(model, view);
  }
}
