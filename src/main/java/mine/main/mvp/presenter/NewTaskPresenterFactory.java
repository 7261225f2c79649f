/*
 * Builds NewTaskPresenter instances. Each get() resolves the TaskModel and TaskResultView
 * providers to call the constructor, then resolves four more providers and passes each value to
 * NewTaskPresenterInjector. Providers are stored instead of values, so every get() asks each of
 * the six once and returns a new presenter. create matches the constructor; newInstance leaves out
 * member injection.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.TaskModel;
import mine.main.contract.TaskResultView;

public final class NewTaskPresenterFactory implements Factory<NewTaskPresenter> {
  private final Provider<TaskModel> modelProvider;

  private final Provider<TaskResultView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewTaskPresenterFactory(Provider<TaskModel> modelProvider, Provider<TaskResultView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NewTaskPresenter get() {
    // The two constructor arguments are resolved before anything else, so the instance exists
    // before injection starts.
    NewTaskPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // The fixed order is error handler, application, image loader, app manager. Any provider that
    // throws aborts get(), and no partial presenter is returned.
    NewTaskPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NewTaskPresenterInjector.injectApplication(instance, applicationProvider.get());
    NewTaskPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NewTaskPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static NewTaskPresenterFactory create(Provider<TaskModel> modelProvider, Provider<TaskResultView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new NewTaskPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Performs construction only; direct callers must also run the four NewTaskPresenterInjector
   * methods.
   */
  public static NewTaskPresenter newInstance(TaskModel model, TaskResultView dataSource) {
    return new NewTaskPresenter(model, dataSource);
  }
}
