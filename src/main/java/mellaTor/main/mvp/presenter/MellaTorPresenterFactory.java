/*
 * Assembles MellaTorPresenter objects: the model and view contracts go into the constructor, then
 * four fields (error handler, application, image loader, app manager) are written through
 * MellaTorPresenterMembersInjector. The six sources are stored by the constructor or by create(),
 * which does the same thing as a static call. A get() pulls from all six sources, so calling it
 * twice makes two presenters and queries each source twice.
 */
package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mellaTor.main.contract.MellaTorModelContract;
import mellaTor.main.contract.MellaTorViewContract;

/**
 * Builds a new MellaTorPresenter on each get() and asks every source for a value each time.
 * Nothing is cached or null-checked here.
 */
public final class MellaTorPresenterFactory implements dagger.internal.Factory<MellaTorPresenter> {
  private final Provider<MellaTorModelContract> modelProvider;

  private final Provider<MellaTorViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MellaTorPresenterFactory(
      Provider<MellaTorModelContract> modelProvider,
      Provider<MellaTorViewContract> viewProvider,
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
  public MellaTorPresenter get() {
    // Java evaluates arguments left to right, so the model source is asked before the view source;
    // the constructor then runs before any of the four fields below are set and cannot read their
    // injected values.
    MellaTorPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four field writes follow a fixed order, but each touches a separate field, so the order
    // only matters for when each source is queried.
    MellaTorPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MellaTorPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MellaTorPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MellaTorPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MellaTorPresenterFactory create(
      Provider<MellaTorModelContract> modelProvider,
      Provider<MellaTorViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MellaTorPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor injection only; a presenter made here has none of the four fields set by this
   * class.
   */
  public static MellaTorPresenter newInstance(
      MellaTorModelContract model, MellaTorViewContract view) {
    return new MellaTorPresenter(model, view);
  }
}
