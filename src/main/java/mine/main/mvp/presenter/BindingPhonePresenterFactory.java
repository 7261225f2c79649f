/*
 * Produces BindingPhonePresenter objects by passing a NotifyExtraModel and a NotifyBaseView to the
 * constructor. It then fills four more fields through BindingPhonePresenterMembersInjector in a
 * fixed order: error handler, application, image loader, app manager. All six providers are stored
 * once and read on every get, so each call costs exactly six provider reads and yields a new
 * presenter.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.NotifyBaseView;
import mine.main.contract.NotifyExtraModel;

public final class BindingPhonePresenterFactory implements dagger.internal.Factory<BindingPhonePresenter> {
  private final Provider<NotifyExtraModel> modelProvider;

  /**
   * Holds the NotifyBaseView provider; the name says model, but the type is the view contract
   * passed second to the constructor.
   */
  private final Provider<NotifyBaseView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindingPhonePresenterFactory(Provider<NotifyExtraModel> modelProvider,
      Provider<NotifyBaseView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.secondModelProvider = secondModelProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BindingPhonePresenter get() {
    // If any provider's get throws, either here or in the four lines after, the partly filled
    // presenter is dropped and never returned. For example, a failure in imageLoaderProvider
    // leaves behind an instance that already has errorHandler and application set, but nothing
    // holds it.
    BindingPhonePresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    BindingPhonePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindingPhonePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindingPhonePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindingPhonePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * This static route builds a fresh factory on every call. No factories are shared or cached, and
   * the providers are stored without checks.
   */
  public static BindingPhonePresenterFactory create(
      Provider<NotifyExtraModel> modelProvider, Provider<NotifyBaseView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindingPhonePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BindingPhonePresenter newInstance(NotifyExtraModel model,
      NotifyBaseView secondModel) {
    // newInstance skips field injection entirely: a presenter built only through this method keeps
    // whatever its four framework fields start with.
    return new BindingPhonePresenter(model, secondModel);
  }
}
