/*
 * Builds ChooseSexAgePresenter objects for Dagger from six providers, which creating the factory
 * only stores. Each get() obtains a model contract and a view and hands both to the presenter's
 * constructor. It then fills in the error handler, Application, image loader and app manager, in
 * that order, via ChooseSexAgePresenterMembersInjector.
 */
package splash.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.ChooseSexAgeModelContract;
import splash.main.contract.ChooseSexAgeView;

public final class ChooseSexAgePresenterFactory implements Factory<ChooseSexAgePresenter> {
  private final Provider<ChooseSexAgeModelContract> firstModelProvider;

  /**
   * Provides the ChooseSexAgeView that newInstance takes as rootView, while firstModelProvider
   * provides the model argument.
   */
  private final Provider<ChooseSexAgeView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChooseSexAgePresenterFactory(
      Provider<ChooseSexAgeModelContract> firstModelProvider,
      Provider<ChooseSexAgeView> secondModelProvider,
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
   * The model and view are fetched and the presenter is constructed before any of the four fields
   * is assigned, so constructor code runs before they are set. All six providers are queried again
   * per call, and their scoping decides whether presenters share these objects.
   */
  @Override
  public ChooseSexAgePresenter get() {
    ChooseSexAgePresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    ChooseSexAgePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChooseSexAgePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChooseSexAgePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChooseSexAgePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChooseSexAgePresenterFactory create(
      Provider<ChooseSexAgeModelContract> firstModelProvider,
      Provider<ChooseSexAgeView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseSexAgePresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Gives the constructor only the model and view. Using this alone leaves the caller to apply the
   * injector's four setters.
   */
  public static ChooseSexAgePresenter newInstance(ChooseSexAgeModelContract model,
      ChooseSexAgeView rootView) {
    return new ChooseSexAgePresenter(model, rootView);
  }
}
