/*
 * Creates ToolsPresenter instances. The factory keeps six providers. get constructs the presenter
 * from a ToolsModel2 and a ToolsViewContract through newInstance. It then passes an error handler,
 * the application, an image loader and an app manager to ToolsPresenterMembersInjector's static
 * setters. Only after get returns are all six dependencies in place.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import tools.main.contract.ToolsModel2;
import tools.main.contract.ToolsViewContract;

public final class ToolsPresenterFactory implements Factory<ToolsPresenter> {
  private final Provider<ToolsModel2> modelProvider;
  /**
   * Holds the ToolsViewContract that becomes the constructor's rootView argument.
   */
  private final Provider<ToolsViewContract> repositoryProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Supplies injectService with an ImageLoader; lifecycleProvider supplies injectLifecycle with an
   * AppManager.
   */
  private final Provider<ImageLoader> serviceProvider;
  private final Provider<AppManager> lifecycleProvider;

  public ToolsPresenterFactory(Provider<ToolsModel2> modelProvider,
      Provider<ToolsViewContract> repositoryProvider,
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
  public ToolsPresenter get() {
    // The two contracts are resolved and passed first. The four injected values are therefore
    // absent during the ToolsPresenter constructor. Each call returns a new presenter.
    ToolsPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // If any of these providers throws, get exits without returning the instance.
    ToolsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ToolsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ToolsPresenterMembersInjector.injectService(instance, serviceProvider.get());
    ToolsPresenterMembersInjector.injectLifecycle(instance, lifecycleProvider.get());
    return instance;
  }

  public static ToolsPresenterFactory create(Provider<ToolsModel2> modelProvider,
      Provider<ToolsViewContract> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> serviceProvider,
      Provider<AppManager> lifecycleProvider) {
    // Static form of the constructor with identical parameters.
    return new ToolsPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, serviceProvider, lifecycleProvider);
  }

  public static ToolsPresenter newInstance(ToolsModel2 model, ToolsViewContract rootView) {
    // Leaves the four field dependencies for a caller to set through the injector.
    return new ToolsPresenter(model, rootView);
  }
}
