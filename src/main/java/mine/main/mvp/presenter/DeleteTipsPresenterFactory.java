/*
 * Builds DeleteTipsPresenter instances. Each get() resolves the AuthCodeModel and LoadingView
 * providers to call the constructor, then resolves four more providers and passes each value to
 * DeleteTipsPresenterInjector. Because providers, not values, are held, every get() asks each of
 * the six once and returns a new presenter. create equals the constructor; newInstance stops after
 * construction.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.AuthCodeModel;
import mine.main.contract.LoadingView;

public final class DeleteTipsPresenterFactory implements Factory<DeleteTipsPresenter> {
  private final Provider<AuthCodeModel> modelProvider;

  private final Provider<LoadingView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DeleteTipsPresenterFactory(Provider<AuthCodeModel> modelProvider, Provider<LoadingView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DeleteTipsPresenter get() {
    // The two constructor arguments are resolved first, so member injection always works on a
    // fully constructed object.
    DeleteTipsPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // The fixed order is error handler, application, image loader, app manager. A throwing
    // provider ends get() early, and the caller never sees the partial instance.
    DeleteTipsPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeleteTipsPresenterInjector.injectApplication(instance, applicationProvider.get());
    DeleteTipsPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeleteTipsPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DeleteTipsPresenterFactory create(Provider<AuthCodeModel> modelProvider, Provider<LoadingView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DeleteTipsPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips member injection; a direct caller must also invoke the four DeleteTipsPresenterInjector
   * methods.
   */
  public static DeleteTipsPresenter newInstance(AuthCodeModel model, LoadingView dataSource) {
    return new DeleteTipsPresenter(model, dataSource);
  }
}
