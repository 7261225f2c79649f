/*
 * Creates TimerCustomColoreAndBgPresenter instances from six stored providers. The get method
 * first builds the presenter from a CommBgModelContract and a TimerCustomColorBgViewContract via
 * newInstance. It then fills four fields through TimerCustomColoreAndBgPresenterMembersInjector:
 * error handler, application, image loader and app manager, in that order. The static create
 * method offers the same construction as the constructor, and newInstance gives a presenter with
 * only its two constructor arguments set.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import tools.main.contract.CommBgModelContract;
import tools.main.contract.TimerCustomColorBgViewContract;

public final class TimerCustomColoreAndBgPresenterFactory implements Factory<TimerCustomColoreAndBgPresenter> {
  private final Provider<CommBgModelContract> modelProvider;
  /**
   * Holds the view contract, which is passed as rootView even though the field is named
   * repositoryProvider.
   */
  private final Provider<TimerCustomColorBgViewContract> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Feeds injectService, while lifecycleProvider below feeds injectLifecycle.
   */
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> lifecycleProvider;

  public TimerCustomColoreAndBgPresenterFactory(Provider<CommBgModelContract> modelProvider,
      Provider<TimerCustomColorBgViewContract> repositoryProvider,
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
  public TimerCustomColoreAndBgPresenter get() {
    // The model and view are needed before anything else because they are constructor arguments.
    // The four injected values arrive only after the constructor has finished, so code inside the
    // constructor cannot rely on them.
    TimerCustomColoreAndBgPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // Each provider is asked once per get call. An exception from any of them ends get before the
    // instance is returned.
    TimerCustomColoreAndBgPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimerCustomColoreAndBgPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimerCustomColoreAndBgPresenterMembersInjector.injectService(instance, serviceProvider.get());
    TimerCustomColoreAndBgPresenterMembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    return instance;
  }

  public static TimerCustomColoreAndBgPresenterFactory create(
      Provider<CommBgModelContract> modelProvider,
      Provider<TimerCustomColorBgViewContract> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider,
      Provider<AppManager> lifecycleProvider) {
    // Wraps the constructor so callers can obtain the factory through a static method.
    return new TimerCustomColoreAndBgPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceProvider, lifecycleProvider);
  }

  public static TimerCustomColoreAndBgPresenter newInstance(CommBgModelContract model,
      TimerCustomColorBgViewContract rootView) {
    // Returns a presenter whose errorHandler, application, appManager and imageLoader fields have
    // not been set by this path.
    return new TimerCustomColoreAndBgPresenter(model, rootView);
  }
}
