/*
 * Builds DailyTaskPresenter instances. Each get() resolves the DailyTaskModel2 and DailyTaskView
 * providers to call the constructor, then resolves four more providers and passes each value to
 * DailyTaskPresenterInjector. Providers are stored rather than values, so every get() asks each of
 * the six once and yields a new presenter. create is a static shortcut for the constructor, and
 * newInstance builds a presenter with no member injection.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.DailyTaskModel2;
import mine.main.contract.DailyTaskView;

public final class DailyTaskPresenterFactory implements Factory<DailyTaskPresenter> {
  private final Provider<DailyTaskModel2> modelProvider;

  private final Provider<DailyTaskView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DailyTaskPresenterFactory(Provider<DailyTaskModel2> modelProvider, Provider<DailyTaskView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public DailyTaskPresenter get() {
    // Constructor arguments come first, so the instance exists before any injector method touches
    // it.
    DailyTaskPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // The order is fixed: error handler, application, image loader, app manager. A provider that
    // throws aborts get() and drops the partly built presenter.
    DailyTaskPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DailyTaskPresenterInjector.injectApplication(instance, applicationProvider.get());
    DailyTaskPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DailyTaskPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static DailyTaskPresenterFactory create(Provider<DailyTaskModel2> modelProvider, Provider<DailyTaskView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new DailyTaskPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the constructor runs here; the four members stay as the constructor leaves them until the
   * injector methods are called.
   */
  public static DailyTaskPresenter newInstance(DailyTaskModel2 model, DailyTaskView dataSource) {
    return new DailyTaskPresenter(model, dataSource);
  }
}
