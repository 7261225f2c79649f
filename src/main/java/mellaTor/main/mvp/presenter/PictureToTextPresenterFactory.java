/*
 * Builds PictureToTextPresenter objects in two stages: the model and view contracts are passed to
 * the constructor, then PictureToTextPresenterMembersInjector writes the error handler,
 * application, image loader and app manager fields. All six sources are kept in final fields, set
 * either by the constructor or by create(). Each get() queries every source once and returns a new
 * presenter; five calls would make five presenters and query every source five times.
 */
package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mellaTor.main.contract.PictureToTextModelContract;
import mellaTor.main.contract.PictureToTextViewContract;

public final class PictureToTextPresenterFactory implements dagger.internal.Factory<PictureToTextPresenter> {
  private final Provider<PictureToTextModelContract> modelProvider;

  private final Provider<PictureToTextViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PictureToTextPresenterFactory(
      Provider<PictureToTextModelContract> modelProvider,
      Provider<PictureToTextViewContract> viewProvider,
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
  public PictureToTextPresenter get() {
    // Arguments are evaluated left to right, so the model source is queried before the view
    // source; the constructor completes before any of the four fields are assigned, so it sees
    // them unset.
    PictureToTextPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each of the four writes targets its own field, so their order only decides when each source
    // is asked for its value.
    PictureToTextPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PictureToTextPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PictureToTextPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PictureToTextPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static PictureToTextPresenterFactory create(
      Provider<PictureToTextModelContract> modelProvider,
      Provider<PictureToTextViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PictureToTextPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor stage alone; the four injected fields are left unset when this is called directly.
   */
  public static PictureToTextPresenter newInstance(
      PictureToTextModelContract model, PictureToTextViewContract view) {
    return new PictureToTextPresenter(model, view);
  }
}
