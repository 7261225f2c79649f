/*
 * Builds MyTitlePresenter instances. Each get() resolves the HonorModel and HonorView providers to
 * call the constructor, then resolves four more providers and passes each value to
 * MyTitlePresenterInjector. The providers are kept rather than their values, so each get() queries
 * all six once and returns a new presenter. create wraps the constructor; newInstance performs
 * construction alone.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.HonorModel;
import mine.main.contract.HonorView;

public final class MyTitlePresenterFactory implements Factory<MyTitlePresenter> {
  private final Provider<HonorModel> modelProvider;

  private final Provider<HonorView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyTitlePresenterFactory(Provider<HonorModel> modelProvider, Provider<HonorView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyTitlePresenter get() {
    // Constructor arguments are resolved first, in parameter order, before any member provider is
    // asked.
    MyTitlePresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // Injection runs in a fixed order: error handler, application, image loader, app manager. If a
    // provider throws, get() exits and the partly built presenter is lost.
    MyTitlePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MyTitlePresenterInjector.injectApplication(instance, applicationProvider.get());
    MyTitlePresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyTitlePresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MyTitlePresenterFactory create(Provider<HonorModel> modelProvider, Provider<HonorView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyTitlePresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs; a direct caller must set the four members through
   * MyTitlePresenterInjector.
   */
  public static MyTitlePresenter newInstance(HonorModel model, HonorView dataSource) {
    return new MyTitlePresenter(model, dataSource);
  }
}
