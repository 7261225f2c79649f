/*
 * Builds CreatTimerPresenter objects for the dependency graph. The constructor or create keeps six
 * providers. Each get call pulls a model and a view contract, constructs the presenter through
 * newInstance, then pulls four more values and hands them to the static setters in
 * CreatTimerPresenterMembersInjector. A presenter is fully wired only after get returns;
 * newInstance alone leaves those four fields unset.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import tools.main.contract.CreateTimerModelContract;
import tools.main.contract.CreateTimerViewContract;

public final class CreatTimerPresenterFactory implements Factory<CreatTimerPresenter> {
  private final Provider<CreateTimerModelContract> modelProvider;
  /**
   * Supplies the CreateTimerViewContract that becomes the presenter's rootView constructor
   * argument.
   */
  private final Provider<CreateTimerViewContract> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Its ImageLoader is passed to injectService, and the AppManager from lifecycleProvider is
   * passed to injectLifecycle.
   */
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> lifecycleProvider;

  public CreatTimerPresenterFactory(Provider<CreateTimerModelContract> modelProvider,
      Provider<CreateTimerViewContract> repositoryProvider,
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
  public CreatTimerPresenter get() {
    // Constructor arguments are resolved first, so the four fields set below are not yet assigned
    // while the CreatTimerPresenter constructor runs. Every call builds a new presenter with new.
    // Whether dependencies are shared between presenters depends on what each provider returns.
    CreatTimerPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // If any provider throws from here on, get returns nothing and the partly wired instance is
    // dropped.
    CreatTimerPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CreatTimerPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CreatTimerPresenterMembersInjector.injectService(instance, serviceProvider.get());
    CreatTimerPresenterMembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    return instance;
  }

  public static CreatTimerPresenterFactory create(
      Provider<CreateTimerModelContract> modelProvider,
      Provider<CreateTimerViewContract> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider,
      Provider<AppManager> lifecycleProvider) {
    // Equivalent to the public constructor; it gives callers a static entry point.
    return new CreatTimerPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceProvider, lifecycleProvider);
  }

  public static CreatTimerPresenter newInstance(CreateTimerModelContract model,
      CreateTimerViewContract rootView) {
    // Sets only the model and view. A caller that uses this directly must set the other four
    // fields through the injector's setters if the presenter needs them.
    return new CreatTimerPresenter(model, rootView);
  }
}
