package splash.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.PrivacyModelContract;
import splash.main.contract.PrivacyView;

/**
 * Builds a new PrivacyPresenter on every get() call, then sets its injected fields.
 */
public final class PrivacyPresenterFactory implements Factory<PrivacyPresenter> {
  private final Provider<PrivacyModelContract> modelProvider;

  private final Provider<PrivacyView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PrivacyPresenterFactory(Provider<PrivacyModelContract> modelProvider,
      Provider<PrivacyView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PrivacyPresenter get() {
    PrivacyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    instance.setRxErrorHandler(errorHandlerProvider.get());
    instance.setApplication(applicationProvider.get());
    // PrivacyPresenter's field named appManager holds the ImageLoader, imageLoader the AppManager
    instance.setAppManager(imageLoaderProvider.get());
    instance.setImageLoader(appManagerProvider.get());
    return instance;
  }

  public static PrivacyPresenterFactory create(Provider<PrivacyModelContract> modelProvider,
      Provider<PrivacyView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static PrivacyPresenter newInstance(PrivacyModelContract model, PrivacyView rootView) {
    return new PrivacyPresenter(model, rootView);
  }
}
