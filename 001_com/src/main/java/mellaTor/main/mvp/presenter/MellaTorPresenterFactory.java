package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;

import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mellaTor.main.contract.MellaTorModelContract;
import mellaTor.main.contract.MellaTorViewContract;

/**
 * Builds a new MellaTorPresenter on each get() and asks every source for a value each time.
 * Nothing is cached or null-checked here.
 */
public final class MellaTorPresenterFactory implements d.c.b_2<MellaTorPresenter> {
  private final a_2<MellaTorModelContract> modelProvider;

  private final a_2<MellaTorViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public MellaTorPresenterFactory(
      a_2<MellaTorModelContract> modelProvider,
      a_2<MellaTorViewContract> viewProvider,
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
  public MellaTorPresenter get() {
    // Model and view go in through the constructor. errorHandler, application, imageLoader and
    // appManager are assigned only afterwards, so the constructor and anything it calls must not
    // rely on them.
    MellaTorPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MellaTorPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MellaTorPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MellaTorPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MellaTorPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MellaTorPresenterFactory create(
      a_2<MellaTorModelContract> modelProvider,
      a_2<MellaTorViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new MellaTorPresenterFactory(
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
  public static MellaTorPresenter newInstance(
      MellaTorModelContract model, MellaTorViewContract view) {
    return new MellaTorPresenter(model, view);
  }
}
