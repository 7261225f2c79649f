/*
 * Builds MainPresenter objects for Dagger from six providers that are only stored when the factory
 * is created. Each get() pulls a model contract and a view for the constructor. It then sets the
 * error handler, Application, image loader and app manager, in that order, through
 * MainPresenterMembersInjector.
 */
package splash.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.MainModelContract;
import splash.main.contract.MainView;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<MainModelContract> firstModelProvider;

  /**
   * Supplies the MainView passed to newInstance as rootView, while firstModelProvider supplies the
   * model.
   */
  private final Provider<MainView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(
      Provider<MainModelContract> firstModelProvider,
      Provider<MainView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.firstModelProvider = firstModelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The model and view are fetched before the presenter is constructed, and the four fields are
   * set only afterwards, so the constructor runs before any of them is set. All six providers are
   * asked again on every call, so their scoping decides what is shared.
   */
  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MainPresenterFactory create(
      Provider<MainModelContract> firstModelProvider,
      Provider<MainView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes only the model and view to the constructor. Used alone, it leaves the caller to run the
   * injector's four setters.
   */
  public static MainPresenter newInstance(MainModelContract model, MainView rootView) {
    return new MainPresenter(model, rootView);
  }
}
