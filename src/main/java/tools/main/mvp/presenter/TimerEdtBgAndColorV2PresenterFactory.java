/*
 * Produces TimerEdtBgAndColorV2Presenter instances. The factory holds six providers. In get, the
 * first two supply the TimerEdtBgAndColorV2ModelContract and TimerEdtBgAndColorV2ViewContract for
 * the presenter's constructor through newInstance. The remaining four supply an error handler,
 * application, image loader and app manager, which TimerEdtBgAndColorV2PresenterMembersInjector
 * writes into the finished object. create mirrors the constructor, and newInstance stops after
 * construction.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import tools.main.contract.TimerEdtBgAndColorV2ModelContract;
import tools.main.contract.TimerEdtBgAndColorV2ViewContract;

public final class TimerEdtBgAndColorV2PresenterFactory implements Factory<TimerEdtBgAndColorV2Presenter> {
  private final Provider<TimerEdtBgAndColorV2ModelContract> modelProvider;
  /**
   * Provides the view contract that becomes the constructor's rootView argument.
   */
  private final Provider<TimerEdtBgAndColorV2ViewContract> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Source of the ImageLoader for injectService; lifecycleProvider is the source of the AppManager
   * for injectLifecycle.
   */
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> lifecycleProvider;

  public TimerEdtBgAndColorV2PresenterFactory(Provider<TimerEdtBgAndColorV2ModelContract> modelProvider,
      Provider<TimerEdtBgAndColorV2ViewContract> repositoryProvider,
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
  public TimerEdtBgAndColorV2Presenter get() {
    // The constructor receives only the two contracts. The presenter's other four dependencies are
    // still unset until the lines below run, so constructor code cannot use them.
    TimerEdtBgAndColorV2Presenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // Each of these four provider calls happens once per get. Any exception aborts get before the
    // presenter is handed out.
    TimerEdtBgAndColorV2PresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimerEdtBgAndColorV2PresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimerEdtBgAndColorV2PresenterMembersInjector.injectService(instance, serviceProvider.get());
    TimerEdtBgAndColorV2PresenterMembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    return instance;
  }

  public static TimerEdtBgAndColorV2PresenterFactory create(
      Provider<TimerEdtBgAndColorV2ModelContract> modelProvider,
      Provider<TimerEdtBgAndColorV2ViewContract> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider,
      Provider<AppManager> lifecycleProvider) {
    // Lets callers create the factory through a static method rather than new.
    return new TimerEdtBgAndColorV2PresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceProvider, lifecycleProvider);
  }

  public static TimerEdtBgAndColorV2Presenter newInstance(TimerEdtBgAndColorV2ModelContract model,
      TimerEdtBgAndColorV2ViewContract rootView) {
    // Constructs without field injection. The error handler, application, image loader and app
    // manager stay as the presenter declares them unless set afterwards.
    return new TimerEdtBgAndColorV2Presenter(model, rootView);
  }
}
