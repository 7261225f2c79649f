/*
 * Supplies GuardianListPresenter instances to Dagger. It passes a UserContributionModel and
 * UserContributionView to the constructor, then sets the error handler, application, image loader
 * and app manager fields through GuardianListPresenterMembersInjector's static setters.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;
import mine.main.contract.UserContributionModel;
import mine.main.contract.UserContributionView;

public final class GuardianListPresenterFactory implements Factory<GuardianListPresenter> {
  private final Provider<UserContributionModel> modelProvider;

  private final Provider<UserContributionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved before get().
   */
  public GuardianListPresenterFactory(Provider<UserContributionModel> modelProvider, Provider<UserContributionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GuardianListPresenter get() {
    // Each call builds a new presenter from freshly requested model and view. The four field
    // dependencies arrive only after the constructor returns, so the constructor sees them unset.
    GuardianListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Injection order is error handler, application, image loader, app manager. The static setters
    // are used because injectMembers on the injector throws UnsupportedOperationException.
    GuardianListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuardianListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuardianListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuardianListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; the argument order must match it.
   */
  public static GuardianListPresenterFactory create(Provider<UserContributionModel> modelProvider, Provider<UserContributionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GuardianListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link GuardianListPresenter#GuardianListPresenter(UserContributionModel, UserContributionView)}.
   */
  public static GuardianListPresenter newInstance(UserContributionModel model, UserContributionView rootView) {
    // Constructs with model and view only, without field injection, so the error handler,
    // application, image loader and app manager stay unset.
    return new GuardianListPresenter(model, rootView);
  }
}
