/*
 * Wires up TimerHomePagePresenter. The factory stores six providers, and get uses the first two, a
 * TimerHomePageModelContract and a TimerHomePageViewContract, as constructor arguments via
 * newInstance. The other four values are written into the presenter through
 * TimerHomePagePresenterMembersInjector, in the order error handler, application, image loader,
 * app manager. A presenter from newInstance alone lacks those four.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import tools.main.contract.TimerHomePageModelContract;
import tools.main.contract.TimerHomePageViewContract;

public final class TimerHomePagePresenterFactory implements Factory<TimerHomePagePresenter> {
  private final Provider<TimerHomePageModelContract> modelProvider;
  /**
   * Supplies the TimerHomePageViewContract passed as rootView, not a repository.
   */
  private final Provider<TimerHomePageViewContract> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Its ImageLoader goes to injectService, which stores it in commonLoader; lifecycleProvider's
   * AppManager ends up in activityHolder.
   */
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> lifecycleProvider;

  public TimerHomePagePresenterFactory(Provider<TimerHomePageModelContract> modelProvider,
      Provider<TimerHomePageViewContract> repositoryProvider,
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
  public TimerHomePagePresenter get() {
    // Constructor arguments come first. Fields filled by the setters below are not assigned yet
    // while the TimerHomePagePresenter constructor runs. Every get yields a new presenter.
    TimerHomePagePresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The error handler is stored in the presenter's rxErrorHandler field. A failing provider here
    // or below stops get before it returns.
    TimerHomePagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TimerHomePagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TimerHomePagePresenterMembersInjector.injectService(instance, serviceProvider.get());
    TimerHomePagePresenterMembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    return instance;
  }

  public static TimerHomePagePresenterFactory create(
      Provider<TimerHomePageModelContract> modelProvider,
      Provider<TimerHomePageViewContract> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider,
      Provider<AppManager> lifecycleProvider) {
    // Static equivalent of calling the constructor with the same six providers.
    return new TimerHomePagePresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceProvider, lifecycleProvider);
  }

  public static TimerHomePagePresenter newInstance(TimerHomePageModelContract model,
      TimerHomePageViewContract rootView) {
    // Builds with only the model and view set; the four injected fields must be set separately if
    // required.
    return new TimerHomePagePresenter(model, rootView);
  }
}
