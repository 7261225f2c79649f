/*
 * Builds MemeTextPresenter instances for the dependency graph. The model and view contracts are
 * passed to the constructor, and the error handler, application, image loader and app manager are
 * set afterward through MemeTextPresenterMembersInjector. Since get keeps nothing, each call asks
 * all six providers again and returns a new presenter, so any sharing depends on the providers
 * passed in.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import sticker.main.contract.MemeTextModelContract;
import sticker.main.contract.MemeTextViewContract;

public final class MemeTextPresenterFactory implements Factory<MemeTextPresenter> {
  private final Provider<MemeTextModelContract> contractModelProvider;

  private final Provider<MemeTextViewContract> contractViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemeTextPresenterFactory(Provider<MemeTextModelContract> contractModelProvider,
      Provider<MemeTextViewContract> contractViewProvider,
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
   * Equivalent to the public constructor. It just holds the providers and asks none of them for a
   * value until get runs.
   */
  public static MemeTextPresenterFactory create(
      Provider<MemeTextModelContract> contractModelProvider,
      Provider<MemeTextViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MemeTextPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are still unset; the get path assigns them.
   */
  public static MemeTextPresenter newInstance(MemeTextModelContract contractModel,
      MemeTextViewContract contractView) {
    return new MemeTextPresenter(contractModel, contractView);
  }

  @Override
  public MemeTextPresenter get() {
    // Both contracts are fetched first. The fields are then set in the order error handler,
    // application, image loader, app manager, after construction, so the injected values are not
    // available while the constructor runs.
    MemeTextPresenter instance = newInstance(contractModelProvider.get(), contractViewProvider.get());
    MemeTextPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MemeTextPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MemeTextPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MemeTextPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
