/*
 * Supplies TimerDetailPresenter objects. Six providers are captured at construction. On each get,
 * the model and view contracts are pulled and passed to newInstance. The new presenter then
 * receives an error handler, the application, an image loader and an app manager through
 * TimerDetailPresenterMembersInjector's static setters. Callers that bypass get and use
 * newInstance receive a presenter without those four values.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import tools.main.contract.TimerDetailModelContract;
import tools.main.contract.TimerDetailViewContract;

public final class TimerDetailPresenterFactory implements Factory<TimerDetailPresenter> {
  private final Provider<TimerDetailModelContract> modelProvider;
  /**
   * Despite its name, this provides the TimerDetailViewContract used as the presenter's rootView.
   */
  private final Provider<TimerDetailViewContract> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * The ImageLoader is routed to injectService; lifecycleProvider's AppManager is routed to
   * injectLifecycle.
   */
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> lifecycleProvider;

  public TimerDetailPresenterFactory(Provider<TimerDetailModelContract> modelProvider,
      Provider<TimerDetailViewContract> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider,
      Provider<AppManager> lifecycleProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public TimerDetailPresenter get() {
    // Building with the two contracts first means the four injected values below are unavailable
    // during the TimerDetailPresenter constructor. A fresh presenter is created on every call.
    TimerDetailPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // Setters run in a fixed order. If a provider throws, later setters are skipped and no
    // presenter is returned.
    TimerDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimerDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimerDetailPresenterMembersInjector.injectService(instance, serviceProvider.get());
    TimerDetailPresenterMembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    return instance;
  }

  public static TimerDetailPresenterFactory create(
      Provider<TimerDetailModelContract> modelProvider,
      Provider<TimerDetailViewContract> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider,
      Provider<AppManager> lifecycleProvider) {
    // Static counterpart of the constructor, taking the same six providers in the same order.
    return new TimerDetailPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceProvider, lifecycleProvider);
  }

  public static TimerDetailPresenter newInstance(TimerDetailModelContract model,
      TimerDetailViewContract rootView) {
    // Only the model and rootView are set here. The injector's four setters must be called
    // afterwards for a presenter that needs them.
    return new TimerDetailPresenter(model, rootView);
  }
}
