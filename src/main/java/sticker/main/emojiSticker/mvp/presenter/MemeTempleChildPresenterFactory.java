/*
 * Builds MemeTempleChildPresenter instances for the dependency graph. newInstance passes the model
 * and view contracts to the constructor, and get then sets the error handler, application, image
 * loader and app manager through MemeTempleChildPresenterMembersInjector. Each get call asks all
 * six providers again and returns a new presenter, so sharing across calls can only come from the
 * providers passed in.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import sticker.main.contract.MemeTempleChildModelContract;
import sticker.main.contract.MemeTempleChildViewContract;

public final class MemeTempleChildPresenterFactory implements Factory<MemeTempleChildPresenter> {
  private final Provider<MemeTempleChildModelContract> contractModelProvider;

  private final Provider<MemeTempleChildViewContract> contractViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemeTempleChildPresenterFactory(
      Provider<MemeTempleChildModelContract> contractModelProvider,
      Provider<MemeTempleChildViewContract> contractViewProvider,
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
   * Does the same as the public constructor. The six providers are just stored, and none is asked
   * for a value before get.
   */
  public static MemeTempleChildPresenterFactory create(
      Provider<MemeTempleChildModelContract> contractModelProvider,
      Provider<MemeTempleChildViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MemeTempleChildPresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Gives back a presenter whose four field-injected members are still unset; only get assigns
   * them.
   */
  public static MemeTempleChildPresenter newInstance(MemeTempleChildModelContract contractModel,
      MemeTempleChildViewContract contractView) {
    return new MemeTempleChildPresenter(contractModel, contractView);
  }

  @Override
  public MemeTempleChildPresenter get() {
    // The model contract is requested before the view contract, and both come before the field
    // providers. The fields are written in the order error handler, application, image loader, app
    // manager, all after the constructor has returned, so the constructor cannot use any of them.
    MemeTempleChildPresenter instance = newInstance(contractModelProvider.get(), contractViewProvider.get());
    MemeTempleChildPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MemeTempleChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MemeTempleChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MemeTempleChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
