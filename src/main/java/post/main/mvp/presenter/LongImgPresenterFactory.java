/*
 * Wires a LongImgPresenter in a fixed order on every get() call. After the constructor returns,
 * four calls to LongImgPresenterMembersInjector write the presenter's errorHandler, application,
 * imageLoader and appManager fields directly. Those fields are therefore still at their defaults
 * while the constructor runs. The factory itself holds no state beyond the six providers.
 */
package post.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import post.main.contract.LongImgApi;
import post.main.contract.LongImgView;

/**
 * Creates LongImgPresenter instances. The model source yields LongImgApi, which is passed with
 * the view to the constructor.
 */
public final class LongImgPresenterFactory implements dagger.internal.Factory<LongImgPresenter> {
  private final Provider<LongImgApi> modelProvider;

  private final Provider<LongImgView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only. Resolution is deferred to get(), so a missing binding fails when a
   * presenter is requested.
   */
  public LongImgPresenterFactory(
      Provider<LongImgApi> modelProvider,
      Provider<LongImgView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LongImgPresenter get() {
    // Arguments evaluate left to right, so modelProvider.get() runs before viewProvider.get().
    LongImgPresenter instance =
        newInstance(modelProvider.get(), viewProvider.get());
    // Each call assigns one field of the instance. The order among these four calls does not
    // matter, but all of them must follow construction.
    LongImgPresenterMembersInjector.injectRxErrorHandler(
        instance, errorHandlerProvider.get());
    LongImgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LongImgPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LongImgPresenterMembersInjector.injectAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LongImgPresenterFactory create(
      Provider<LongImgApi> modelProvider,
      Provider<LongImgView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LongImgPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, mAppManagerProvider);
  }

  /**
   * A presenter made here alone keeps errorHandler, application, imageLoader and appManager unset
   * until the four inject methods are called.
   */
  public static LongImgPresenter newInstance(LongImgApi model, LongImgView rootView) {
    return new LongImgPresenter(model, rootView);
  }
}
