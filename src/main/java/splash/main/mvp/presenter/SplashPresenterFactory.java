package splash.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.SplashModelContract;
import splash.main.contract.SplashView;

/**
 * Builds a new SplashPresenter on every get() call, then fills its four injected fields by their
 * types (its appManager field is an ImageLoader and its imageLoader field an AppManager).
 */
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<SplashModelContract> modelProvider;

  private final Provider<SplashView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SplashPresenterFactory(
      Provider<SplashModelContract> modelProvider,
      Provider<SplashView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.rxErrorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = imageLoaderProvider.get();
    instance.imageLoader = appManagerProvider.get();
    return instance;
  }

  public static SplashPresenterFactory create(
      Provider<SplashModelContract> modelProvider,
      Provider<SplashView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SplashPresenter newInstance(SplashModelContract model, SplashView rootView) {
    return new SplashPresenter(model, rootView);
  }
}
