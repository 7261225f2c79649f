/*
 * Assembles TimerInfoPresenter objects. Six providers are stored by the constructor or create.
 * Each get first constructs the presenter from a TimerInfoModelContract and TimerInfoViewContract
 * via newInstance. It then sets an error handler, the application, an image loader and an app
 * manager through TimerInfoPresenterMembersInjector before returning it. newInstance by itself
 * skips those four assignments.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import tools.main.contract.TimerInfoModelContract;
import tools.main.contract.TimerInfoViewContract;

public final class TimerInfoPresenterFactory implements Factory<TimerInfoPresenter> {
  private final Provider<TimerInfoModelContract> modelProvider;
  /**
   * Provides the TimerInfoViewContract used as the presenter's rootView.
   */
  private final Provider<TimerInfoViewContract> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * The ImageLoader from here reaches injectService; lifecycleProvider's AppManager reaches
   * injectLifecycle.
   */
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> lifecycleProvider;

  public TimerInfoPresenterFactory(Provider<TimerInfoModelContract> modelProvider,
      Provider<TimerInfoViewContract> repositoryProvider,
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
  public TimerInfoPresenter get() {
    // Since only the contracts are constructor arguments, the four injected fields hold nothing
    // from this factory until the setters below run. A new presenter is made on every call.
    TimerInfoPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // Provider failures propagate out of get, leaving the partly wired instance unreturned.
    TimerInfoPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimerInfoPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimerInfoPresenterMembersInjector.injectService(instance, serviceProvider.get());
    TimerInfoPresenterMembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    return instance;
  }

  public static TimerInfoPresenterFactory create(
      Provider<TimerInfoModelContract> modelProvider,
      Provider<TimerInfoViewContract> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider,
      Provider<AppManager> lifecycleProvider) {
    // Same as the constructor, exposed as a static method.
    return new TimerInfoPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceProvider, lifecycleProvider);
  }

  public static TimerInfoPresenter newInstance(TimerInfoModelContract model,
      TimerInfoViewContract rootView) {
    // Model and rootView only; the other four fields are left for the injector's setters.
    return new TimerInfoPresenter(model, rootView);
  }
}
