/*
 * Creates a LoginByPhonePresenter on every get() from six stored providers, with AccountModel and
 * AccountView as the constructor pair. get() resolves the model and then the view, builds the
 * presenter with them, and then passes the error handler, application, image loader and app
 * manager to static inject methods of LoginByPhonePresenterMembersInjector, one at a time. The six
 * final fields are the only state, and no result is cached.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;
import mine.main.contract.AccountModel;
import mine.main.contract.AccountView;

/**
 * Each get() builds a new LoginByPhonePresenter. Model and view are constructor arguments, and
 * four other dependencies are assigned as fields after construction.
 */
public final class LoginByPhonePresenterFactory implements Factory<LoginByPhonePresenter> {
  /**
   * get() calls this provider first, and its AccountModel goes straight into the constructor.
   */
  private final Provider<AccountModel> modelProvider;

  private final Provider<AccountView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Nothing is validated here. A null provider shows up only as a NullPointerException inside
   * get().
   */
  public LoginByPhonePresenterFactory(Provider<AccountModel> modelProvider, Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * On a successful call the providers run in this order: model, view, errorHandler, application,
   * imageLoader, appManager, which is six calls per get(). A throw from any of them skips the ones
   * after it.
   */
  @Override
  public LoginByPhonePresenter get() {
    // The constructor runs before errorHandler, application, imageLoader and appManager are
    // assigned, so it cannot rely on them.
    LoginByPhonePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Each of these four lines hands one provider's value to its matching static inject method.
    // Their order sets the order in which the providers run.
    LoginByPhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginByPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginByPhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginByPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers. Nothing is resolved until get().
   */
  public static LoginByPhonePresenterFactory create(Provider<AccountModel> modelProvider, Provider<AccountView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // This does the same as calling the public constructor, which is kept as a second way in.
    return new LoginByPhonePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link LoginByPhonePresenter#LoginByPhonePresenter(AccountModel, AccountView)}.
   */
  public static LoginByPhonePresenter newInstance(AccountModel model, AccountView rootView) {
    // The four field dependencies are not supplied on this path.
    return new LoginByPhonePresenter(model, rootView);
  }
}
