/*
 * Builds FragmentSplashPresenter objects for Dagger from six stored providers. Each get() takes a
 * model contract and a view and passes them to the presenter's constructor. It then sets the error
 * handler, Application, image loader and app manager, in that order, using
 * FragmentSplashPresenterMembersInjector. The constructor and create call no provider.
 */
package splash.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.FragmentSplashModelContract;
import splash.main.contract.FragmentSplashView;

public final class FragmentSplashPresenterFactory implements Factory<FragmentSplashPresenter> {
  private final Provider<FragmentSplashModelContract> firstModelProvider;

  /**
   * Supplies the FragmentSplashView that newInstance accepts as rootView, while firstModelProvider
   * supplies the model argument.
   */
  private final Provider<FragmentSplashView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FragmentSplashPresenterFactory(
      Provider<FragmentSplashModelContract> firstModelProvider,
      Provider<FragmentSplashView> secondModelProvider,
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
   * Construction happens before any field is assigned, so the presenter's constructor runs before
   * the error handler, application, image loader or app manager is set. Every invocation asks each
   * provider again, so whether objects are shared between presenters depends on provider scoping.
   */
  @Override
  public FragmentSplashPresenter get() {
    FragmentSplashPresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    FragmentSplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FragmentSplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FragmentSplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    FragmentSplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static FragmentSplashPresenterFactory create(
      Provider<FragmentSplashModelContract> firstModelProvider,
      Provider<FragmentSplashView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FragmentSplashPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Hands only the model and view to the constructor. Callers that skip get() must call the
   * injector's four setters themselves.
   */
  public static FragmentSplashPresenter newInstance(FragmentSplashModelContract model,
      FragmentSplashView rootView) {
    return new FragmentSplashPresenter(model, rootView);
  }
}
