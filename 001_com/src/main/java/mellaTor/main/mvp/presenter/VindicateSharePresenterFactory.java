package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;

import f.a.a_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mellaTor.main.contract.VindicateShareModelContract;
import mellaTor.main.contract.VindicateShareViewContract;

/**
 * Builds a new VindicateSharePresenter on each get() and asks every source for a value each time.
 * Nothing is cached or null-checked here.
 */
public final class VindicateSharePresenterFactory implements d.c.b_2<VindicateSharePresenter> {
  private final a_2<VindicateShareModelContract> modelProvider;

  private final a_2<VindicateShareViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.c.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public VindicateSharePresenterFactory(
      a_2<VindicateShareModelContract> modelProvider,
      a_2<VindicateShareViewContract> viewProvider,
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
  public VindicateSharePresenter get() {
    // Model and view go in through the constructor. errorHandler, application, imageLoader and
    // appManager are assigned only afterwards, so the constructor and anything it calls must not
    // rely on them.
    VindicateSharePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    VindicateSharePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VindicateSharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VindicateSharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VindicateSharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VindicateSharePresenterFactory create(
      a_2<VindicateShareModelContract> modelProvider,
      a_2<VindicateShareViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.c.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new VindicateSharePresenterFactory(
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
  public static VindicateSharePresenter newInstance(
      VindicateShareModelContract model, VindicateShareViewContract view) {
    return new VindicateSharePresenter(model, view);
  }
}
