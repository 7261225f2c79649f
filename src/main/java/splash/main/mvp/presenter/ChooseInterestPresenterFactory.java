/*
 * Builds ChooseInterestPresenter objects for Dagger from six providers. The constructor and create
 * only store these providers. Each get() pulls a model contract and a view and passes both to the
 * presenter's constructor. It then sets the error handler, Application, image loader and app
 * manager, in that order, through ChooseInterestPresenterMembersInjector.
 */
package splash.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import splash.main.contract.ChooseInterestModelContract;
import splash.main.contract.ChooseInterestView;

public final class ChooseInterestPresenterFactory implements Factory<ChooseInterestPresenter> {
  private final Provider<ChooseInterestModelContract> firstModelProvider;

  /**
   * Supplies the ChooseInterestView that newInstance receives as rootView, while
   * firstModelProvider supplies the model argument.
   */
  private final Provider<ChooseInterestView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChooseInterestPresenterFactory(
      Provider<ChooseInterestModelContract> firstModelProvider,
      Provider<ChooseInterestView> secondModelProvider,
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
   * Both constructor arguments are fetched before any field is assigned, so the presenter's
   * constructor runs before these four fields are set. Every call asks all six providers again, so
   * whether two presenters share a model, view or handler depends on how those providers are
   * scoped.
   */
  @Override
  public ChooseInterestPresenter get() {
    ChooseInterestPresenter instance = newInstance(firstModelProvider.get(), secondModelProvider.get());
    ChooseInterestPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ChooseInterestPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ChooseInterestPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ChooseInterestPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ChooseInterestPresenterFactory create(
      Provider<ChooseInterestModelContract> firstModelProvider,
      Provider<ChooseInterestView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseInterestPresenterFactory(firstModelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Passes only the model and view to the constructor. A caller that uses this without get() must
   * invoke the injector's four setters itself.
   */
  public static ChooseInterestPresenter newInstance(ChooseInterestModelContract model,
      ChooseInterestView rootView) {
    return new ChooseInterestPresenter(model, rootView);
  }
}
