/*
 * Wires a SlidOnlyImgPreviewPresenter in two phases. newInstance passes the model and view to the
 * constructor. Then SlidOnlyImgPreviewPresenterMembersInjector receives the new instance together
 * with the error handler, Application, ImageLoader and AppManager taken from their providers. The
 * providers are kept as given and queried only inside get(), so each call resolves all six
 * bindings anew.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.SlidOnlyImgPreviewApi;
import post.main.contract.SlidOnlyImgPreviewView;

/**
 * Builds SlidOnlyImgPreviewPresenter from a SlidOnlyImgPreviewApi model and
 * SlidOnlyImgPreviewView view, then fills four fields. One new instance is made per get().
 */
public final class SlidOnlyImgPreviewPresenterFactory implements dagger.internal.Factory<SlidOnlyImgPreviewPresenter> {
  private final Provider<SlidOnlyImgPreviewApi> modelProvider;

  private final Provider<SlidOnlyImgPreviewView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assignment happens here. Because no provider is called, a binding that cannot be resolved
   * does not fail until get().
   */
  public SlidOnlyImgPreviewPresenterFactory(
      Provider<SlidOnlyImgPreviewApi> modelProvider,
      Provider<SlidOnlyImgPreviewView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SlidOnlyImgPreviewPresenter get() {
    // The SlidOnlyImgPreviewApi provider is queried before the SlidOnlyImgPreviewView provider,
    // matching Java's left-to-right argument evaluation.
    SlidOnlyImgPreviewPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // These calls come after the constructor has returned, so none of the four values can be used
    // while the presenter is being constructed.
    SlidOnlyImgPreviewPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    SlidOnlyImgPreviewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SlidOnlyImgPreviewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    // The source field here is appManagerProvider, which the constructor fills from its last
    // argument.
    SlidOnlyImgPreviewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SlidOnlyImgPreviewPresenterFactory create(
      Provider<SlidOnlyImgPreviewApi> modelProvider,
      Provider<SlidOnlyImgPreviewView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SlidOnlyImgPreviewPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from model and view only. Calling it without get() leaves the error
   * handler, Application, ImageLoader and AppManager unsupplied.
   */
  public static SlidOnlyImgPreviewPresenter newInstance(SlidOnlyImgPreviewApi model,
      SlidOnlyImgPreviewView rootView) {
    return new SlidOnlyImgPreviewPresenter(model, rootView);
  }
}
