/*
 * Builds OfficialPayPresenter instances. Each get() resolves the PayModel and PayView providers to
 * call the constructor, then resolves four more providers and passes each value to
 * OfficialPayPresenterInjector. Only providers are held, so each get() queries all six once and
 * returns a new presenter. create is equivalent to the constructor; newInstance builds without
 * member injection.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.PayModel;
import mine.main.contract.PayView;

public final class OfficialPayPresenterFactory implements Factory<OfficialPayPresenter> {
  private final Provider<PayModel> modelProvider;

  private final Provider<PayView> dataSourceProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OfficialPayPresenterFactory(Provider<PayModel> modelProvider, Provider<PayView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OfficialPayPresenter get() {
    // Constructor arguments are resolved first, in parameter order, before any member provider.
    OfficialPayPresenter instance = newInstance(modelProvider.get(), dataSourceProvider.get());
    // Members are set in a fixed order: error handler, application, image loader, app manager. An
    // exception from any provider leaves get(), and the partly injected presenter is discarded.
    OfficialPayPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OfficialPayPresenterInjector.injectApplication(instance, applicationProvider.get());
    OfficialPayPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OfficialPayPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OfficialPayPresenterFactory create(Provider<PayModel> modelProvider, Provider<PayView> dataSourceProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OfficialPayPresenterFactory(modelProvider, dataSourceProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Runs the constructor alone; the four members still need the OfficialPayPresenterInjector
   * methods.
   */
  public static OfficialPayPresenter newInstance(PayModel model, PayView dataSource) {
    return new OfficialPayPresenter(model, dataSource);
  }
}
