/*
 * Assembles VindicateSharePresenter objects by passing the model and view contracts to the
 * constructor and then writing four fields (error handler, application, image loader, app manager)
 * through VindicateSharePresenterMembersInjector. The factory stores its six sources once, whether
 * built with the constructor or with create(). Each get() calls every source once and returns a
 * fresh presenter, so two calls make two presenters and query each source twice.
 */
package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mellaTor.main.contract.VindicateShareModelContract;
import mellaTor.main.contract.VindicateShareViewContract;

public final class VindicateSharePresenterFactory implements dagger.internal.Factory<VindicateSharePresenter> {
  private final Provider<VindicateShareModelContract> modelProvider;

  private final Provider<VindicateShareViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public VindicateSharePresenterFactory(
      Provider<VindicateShareModelContract> modelProvider,
      Provider<VindicateShareViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VindicateSharePresenter get() {
    // Java evaluates the arguments left to right, so the model source is asked first and the view
    // source second; the constructor finishes before any of the four fields are written, so it
    // cannot read their injected values.
    VindicateSharePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each write sets its own field, so the order below only fixes when each source is queried.
    VindicateSharePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VindicateSharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    VindicateSharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VindicateSharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VindicateSharePresenterFactory create(
      Provider<VindicateShareModelContract> modelProvider,
      Provider<VindicateShareViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VindicateSharePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor injection only; none of the four fields are set when a presenter comes from this
   * method alone.
   */
  public static VindicateSharePresenter newInstance(
      VindicateShareModelContract model, VindicateShareViewContract view) {
    return new VindicateSharePresenter(model, view);
  }
}
