/*
 * Produces PreviewImgPresenter objects: the model and view contracts reach the constructor, and
 * PreviewImgPresenterMembersInjector then sets the error handler, application, image loader and
 * app manager fields. The factory keeps its six sources and nothing else, with create() doing the
 * same as the constructor. Every get() draws from all six sources and builds a new presenter, so
 * each call adds one query to every source.
 */
package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mellaTor.main.contract.PreviewImgModelContract;
import mellaTor.main.contract.PreviewImgViewContract;

public final class PreviewImgPresenterFactory implements dagger.internal.Factory<PreviewImgPresenter> {
  private final Provider<PreviewImgModelContract> modelProvider;

  private final Provider<PreviewImgViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PreviewImgPresenterFactory(
      Provider<PreviewImgModelContract> modelProvider,
      Provider<PreviewImgViewContract> viewProvider,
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
  public PreviewImgPresenter get() {
    // The model source is queried before the view source because Java evaluates arguments left to
    // right; the presenter constructor runs before the four fields below are written and so cannot
    // use them.
    PreviewImgPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These four writes set distinct fields; reordering them only changes when each source is
    // asked.
    PreviewImgPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PreviewImgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PreviewImgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PreviewImgPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PreviewImgPresenterFactory create(
      Provider<PreviewImgModelContract> modelProvider,
      Provider<PreviewImgViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PreviewImgPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only constructor injection; the four fields stay unset when a presenter is made here.
   */
  public static PreviewImgPresenter newInstance(
      PreviewImgModelContract model, PreviewImgViewContract view) {
    return new PreviewImgPresenter(model, view);
  }
}
