/*
 * Builds AccountAndSecurityPresenter objects for Dagger. The model and view providers feed the
 * constructor. The error handler, application, image loader and app manager are then written into
 * fields through AccountAndSecurityPresenterMembersInjector.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;
import javax.inject.Provider;
import mine.main.contract.MineBaseModel;
import mine.main.contract.MineBaseView;

public final class AccountAndSecurityPresenterFactory implements Factory<AccountAndSecurityPresenter> {
  private final Provider<MineBaseModel> modelProvider;

  private final Provider<MineBaseView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers. None is called until get(), and each get() queries every
   * provider again.
   */
  public AccountAndSecurityPresenterFactory(Provider<MineBaseModel> modelProvider, Provider<MineBaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AccountAndSecurityPresenter get() {
    // Creates a new presenter per call. The constructor receives only model and view, so code
    // inside it sees the four field dependencies unset.
    AccountAndSecurityPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Fields are assigned strictly after construction, in this order: error handler, application,
    // image loader, app manager. These static setters are used because the injector's
    // injectMembers throws UnsupportedOperationException.
    AccountAndSecurityPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AccountAndSecurityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AccountAndSecurityPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AccountAndSecurityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static AccountAndSecurityPresenterFactory create(Provider<MineBaseModel> modelProvider, Provider<MineBaseView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AccountAndSecurityPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link AccountAndSecurityPresenter#AccountAndSecurityPresenter(MineBaseModel, MineBaseView)}.
   */
  public static AccountAndSecurityPresenter newInstance(MineBaseModel model, MineBaseView rootView) {
    // Calls the two-argument constructor and injects nothing, so a presenter obtained here alone
    // has its four fields unset.
    return new AccountAndSecurityPresenter(model, rootView);
  }
}
