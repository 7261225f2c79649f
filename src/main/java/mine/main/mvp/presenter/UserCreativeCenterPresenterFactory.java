/*
 * Returns a new UserCreativeCenterPresenter from each get(), built from six providers kept in
 * final fields, with CreativeCenterModel and CreativeCenterView as the constructor pair. get()
 * resolves model and view for newInstance, then resolves the error handler, application, image
 * loader and app manager and assigns each to the presenter through
 * UserCreativeCenterPresenterMembersInjector's static methods, which store the value as given. No
 * other state is shared, so every get() repeats all six provider calls.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;
import mine.main.contract.CreativeCenterModel;
import mine.main.contract.CreativeCenterView;

/**
 * Each get() returns a new UserCreativeCenterPresenter. Only model and view are constructor
 * arguments, and the remaining four dependencies are set as fields once construction finishes.
 */
public final class UserCreativeCenterPresenterFactory implements Factory<UserCreativeCenterPresenter> {
  /**
   * get() resolves this provider first, because the newInstance arguments are evaluated left to
   * right, before viewProvider.
   */
  private final Provider<CreativeCenterModel> modelProvider;

  private final Provider<CreativeCenterView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The references are copied without checks. A null provider only fails, with a
   * NullPointerException, when get() calls it.
   */
  public UserCreativeCenterPresenterFactory(Provider<CreativeCenterModel> modelProvider, Provider<CreativeCenterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Six provider calls happen per successful get(), one each. If one throws, the exception leaves
   * get() and the providers after it are never called.
   */
  @Override
  public UserCreativeCenterPresenter get() {
    // Construction happens first. Code in the constructor therefore sees errorHandler,
    // application, imageLoader and appManager still unassigned.
    UserCreativeCenterPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The order of these four lines is the order in which their providers run. Each writes a
    // distinct field, so swapping lines changes only call order, not the end state.
    UserCreativeCenterPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserCreativeCenterPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserCreativeCenterPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserCreativeCenterPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory keeps no reference, so a second get() returns a different object.
    return instance;
  }

  /**
   * Stores the providers without calling any of them. Work happens only when get() runs.
   */
  public static UserCreativeCenterPresenterFactory create(Provider<CreativeCenterModel> modelProvider, Provider<CreativeCenterView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Equivalent to the public constructor, and it has the same lack of checks.
    return new UserCreativeCenterPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link UserCreativeCenterPresenter#UserCreativeCenterPresenter(CreativeCenterModel, CreativeCenterView)}.
   */
  public static UserCreativeCenterPresenter newInstance(CreativeCenterModel model, CreativeCenterView rootView) {
    // Only the constructor runs, so the four injected fields stay unassigned unless the caller
    // injects them.
    return new UserCreativeCenterPresenter(model, rootView);
  }
}
