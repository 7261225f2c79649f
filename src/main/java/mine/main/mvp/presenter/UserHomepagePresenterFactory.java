/*
 * Supplies a new UserHomepagePresenter on each get() from six providers held in final fields, with
 * UserCenterModel and UserCenterView going to the constructor. get() obtains the model and then
 * the view, constructs through newInstance, and then sets errorHandler, application, imageLoader
 * and appManager in that order with UserHomepagePresenterMembersInjector's static setters. Nothing
 * is cached, so each get() calls every provider again.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;
import mine.main.contract.UserCenterModel;
import mine.main.contract.UserCenterView;

/**
 * Each get() returns a new UserHomepagePresenter. Model and view go to the constructor, and the
 * other four dependencies are assigned as fields once it returns.
 */
public final class UserHomepagePresenterFactory implements Factory<UserHomepagePresenter> {
  /**
   * This is the first provider get() calls. Its value is used only as the constructor's model
   * argument.
   */
  private final Provider<UserCenterModel> modelProvider;

  private final Provider<UserCenterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored as given and none is checked for null. That failure appears only
   * later, in get().
   */
  public UserHomepagePresenterFactory(Provider<UserCenterModel> modelProvider, Provider<UserCenterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * When no provider throws, each of the six is called exactly once. A throw stops get() there and
   * the partly built presenter is not returned.
   */
  @Override
  public UserHomepagePresenter get() {
    // Because construction comes first, the constructor cannot use errorHandler, application,
    // imageLoader or appManager.
    UserHomepagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These lines run in a fixed order, and that order sets the order of the four provider calls.
    // Each one assigns a separate field.
    UserHomepagePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserHomepagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserHomepagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserHomepagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Each call returns a new object, because newInstance always constructs with new.
    return instance;
  }

  /**
   * Wraps the providers without resolving any of them. Resolution happens in get().
   */
  public static UserHomepagePresenterFactory create(Provider<UserCenterModel> modelProvider, Provider<UserCenterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Same result as the public constructor. It only stores the providers.
    return new UserHomepagePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link UserHomepagePresenter#UserHomepagePresenter(UserCenterModel, UserCenterView)}.
   */
  public static UserHomepagePresenter newInstance(UserCenterModel model, UserCenterView rootView) {
    // The four field dependencies are not assigned on this path.
    return new UserHomepagePresenter(model, rootView);
  }
}
