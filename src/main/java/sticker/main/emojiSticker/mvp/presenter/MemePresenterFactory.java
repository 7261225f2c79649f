/*
 * Builds MemePresenter instances from six providers. The model and view contracts are constructor
 * arguments, and the remaining four providers feed fields set through MemePresenterMembersInjector
 * once the object exists. Nothing is cached, so every get call asks all providers again and
 * returns a new presenter; any reuse of instances depends on the providers supplied to create or
 * the constructor.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import sticker.main.contract.MemeModelContract;
import sticker.main.contract.MemeViewContract;

public final class MemePresenterFactory implements Factory<MemePresenter> {
  private final Provider<MemeModelContract> contractModelProvider;

  private final Provider<MemeViewContract> contractViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemePresenterFactory(Provider<MemeModelContract> contractModelProvider,
      Provider<MemeViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor. The providers are only stored here and are not asked
   * for values until get runs.
   */
  public static MemePresenterFactory create(
      Provider<MemeModelContract> contractModelProvider,
      Provider<MemeViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MemePresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The returned presenter has no error handler, application, image loader or app manager yet; get
   * sets them.
   */
  public static MemePresenter newInstance(MemeModelContract contractModel,
      MemeViewContract contractView) {
    return new MemePresenter(contractModel, contractView);
  }

  @Override
  public MemePresenter get() {
    // The contracts are fetched first. The four fields are then set in a fixed order after
    // construction, so the constructor cannot see any of the injected values.
    MemePresenter instance = newInstance(contractModelProvider.get(), contractViewProvider.get());
    MemePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MemePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MemePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MemePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
