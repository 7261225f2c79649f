/*
 * Builds DeleteAccountPresenter instances. Each get() resolves the StringModel and RefreshView
 * providers to call the constructor, then resolves four more providers and passes each value to
 * DeleteAccountPresenterInjector. Only providers are stored, so each get() queries all six once
 * and returns a new presenter rather than a cached one. create mirrors the constructor;
 * newInstance builds without member injection.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.RefreshView;
import mine.main.contract.StringModel;

public final class DeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
  private final Provider<StringModel> modelProvider;

  private final Provider<RefreshView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DeleteAccountPresenterFactory(Provider<StringModel> modelProvider, Provider<RefreshView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DeleteAccountPresenter get() {
    // Constructor arguments are resolved before any member provider, in parameter order.
    DeleteAccountPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // Members follow a fixed order: error handler, application, image loader, app manager. An
    // exception from any provider propagates out of get(), and the partly injected presenter is
    // discarded.
    DeleteAccountPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DeleteAccountPresenterInjector.injectApplication(instance, applicationProvider.get());
    DeleteAccountPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DeleteAccountPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DeleteAccountPresenterFactory create(Provider<StringModel> modelProvider, Provider<RefreshView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DeleteAccountPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs only the constructor; whoever calls this directly must also apply the four
   * DeleteAccountPresenterInjector methods.
   */
  public static DeleteAccountPresenter newInstance(StringModel model, RefreshView dataSource) {
    return new DeleteAccountPresenter(model, dataSource);
  }
}
