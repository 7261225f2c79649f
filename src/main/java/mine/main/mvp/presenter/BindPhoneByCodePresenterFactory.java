/*
 * Builds BindPhoneByCodePresenter objects in two stages. The constructor receives an
 * AccountExtraModel and a SecondaryView, and then four framework objects are written into the new
 * presenter through the static methods of BindPhoneByCodePresenterMembersInjector. The six
 * providers are fixed when the factory is made and read again on every get. Each call therefore
 * asks every provider once and returns a separate presenter: two calls mean two presenters and
 * twelve provider reads.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import mine.main.contract.AccountExtraModel;
import mine.main.contract.SecondaryView;

public final class BindPhoneByCodePresenterFactory implements dagger.internal.Factory<BindPhoneByCodePresenter> {
  /**
   * Supplies the first constructor argument, which is handed unchanged to newInstance.
   */
  private final Provider<AccountExtraModel> modelProvider;

  /**
   * Despite its name, this provider yields the SecondaryView, which is the presenter's second
   * constructor argument.
   */
  private final Provider<SecondaryView> secondModelProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindPhoneByCodePresenterFactory(Provider<AccountExtraModel> modelProvider,
      Provider<SecondaryView> secondModelProvider,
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
  public BindPhoneByCodePresenter get() {
    // The constructor runs before the four injector calls, so during construction the presenter
    // has none of the errorHandler, application, imageLoader or appManager values this factory
    // will supply.
    BindPhoneByCodePresenter instance = newInstance(modelProvider.get(), secondModelProvider.get());
    BindPhoneByCodePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BindPhoneByCodePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BindPhoneByCodePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BindPhoneByCodePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the public constructor. No provider is checked for null here, so a null
   * provider only fails, with a NullPointerException, when get calls it.
   */
  public static BindPhoneByCodePresenterFactory create(
      Provider<AccountExtraModel> modelProvider, Provider<SecondaryView> secondModelProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindPhoneByCodePresenterFactory(modelProvider, secondModelProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BindPhoneByCodePresenter newInstance(AccountExtraModel model,
      SecondaryView secondModel) {
    return new BindPhoneByCodePresenter(model, secondModel);
  }
}
