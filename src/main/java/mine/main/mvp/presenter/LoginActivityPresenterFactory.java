/*
 * Produces a LoginActivityPresenter on each get() from six stored providers, with UserInfoModel
 * and UserInfoView as the constructor pair. get() asks the model provider, then the view provider,
 * and hands both to newInstance. It then fills errorHandler, application, imageLoader and
 * appManager in that order through LoginActivityPresenterMembersInjector. The final provider
 * fields are the only state, so nothing is reused between calls.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;
import mine.main.contract.UserInfoModel;
import mine.main.contract.UserInfoView;

/**
 * Each get() builds a new LoginActivityPresenter. Model and view are constructor arguments, and
 * four further dependencies are assigned as fields afterwards.
 */
public final class LoginActivityPresenterFactory implements Factory<LoginActivityPresenter> {
  /**
   * In get(), this value goes only to the constructor and never through a setter.
   */
  private final Provider<UserInfoModel> modelProvider;

  private final Provider<UserInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The references are stored as given and not checked. A null one fails with a
   * NullPointerException at its own get() call, not here.
   */
  public LoginActivityPresenterFactory(Provider<UserInfoModel> modelProvider, Provider<UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each successful get() calls all six providers once. An exception from any of them ends get()
   * before the remaining providers are called.
   */
  @Override
  public LoginActivityPresenter get() {
    // The constructor runs before any field injection. errorHandler, application, imageLoader and
    // appManager are still unset inside it.
    LoginActivityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    LoginActivityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginActivityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The object is new each time, because newInstance always uses new and the factory keeps no
    // reference to it.
    return instance;
  }

  /**
   * Only stores the providers. None is called until get().
   */
  public static LoginActivityPresenterFactory create(Provider<UserInfoModel> modelProvider, Provider<UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LoginActivityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link LoginActivityPresenter#LoginActivityPresenter(UserInfoModel, UserInfoView)}.
   */
  public static LoginActivityPresenter newInstance(UserInfoModel model, UserInfoView rootView) {
    // Only the constructor runs here, so this method alone does not set the four injected fields.
    return new LoginActivityPresenter(model, rootView);
  }
}
