/*
 * Builds NoAgreePrivacyPresenter objects for Dagger from six providers, which the constructor and
 * create only record. Each get() fetches a model contract and a view and passes both to the
 * presenter's constructor. It then assigns the error handler, Application, image loader and app
 * manager, in that order, with NoAgreePrivacyPresenterMembersInjector.
 */
package splash.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.NoAgreePrivacyModelContract;
import splash.main.contract.NoAgreePrivacyView;

public final class NoAgreePrivacyPresenterFactory implements Factory<NoAgreePrivacyPresenter> {
  private final Provider<NoAgreePrivacyModelContract> firstModelProvider;

  /**
   * Provides the NoAgreePrivacyView that newInstance takes as rootView, while firstModelProvider
   * provides the model argument.
   */
  private final Provider<NoAgreePrivacyView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoAgreePrivacyPresenterFactory(
      Provider<NoAgreePrivacyModelContract> firstModelProvider,
      Provider<NoAgreePrivacyView> secondModelProvider,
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
   * All four fields are assigned after the constructor returns, so constructor code runs before
   * any of them is set. Each call queries all six providers again, so whether two presenters share
   * a model, view or handler depends on how those providers are scoped.
   */
  @Override
  public NoAgreePrivacyPresenter get() {
    NoAgreePrivacyPresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    NoAgreePrivacyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    NoAgreePrivacyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    NoAgreePrivacyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    NoAgreePrivacyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static NoAgreePrivacyPresenterFactory create(
      Provider<NoAgreePrivacyModelContract> firstModelProvider,
      Provider<NoAgreePrivacyView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoAgreePrivacyPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Supplies only the model and view to the constructor. A caller that bypasses get() must invoke
   * the injector's four setters itself.
   */
  public static NoAgreePrivacyPresenter newInstance(NoAgreePrivacyModelContract model,
      NoAgreePrivacyView rootView) {
    return new NoAgreePrivacyPresenter(model, rootView);
  }
}
