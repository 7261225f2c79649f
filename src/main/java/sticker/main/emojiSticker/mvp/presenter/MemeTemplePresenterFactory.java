/*
 * Builds MemeTemplePresenter instances from six providers. The model and view contracts reach the
 * constructor through newInstance, and the error handler, application, image loader and app
 * manager follow through MemeTemplePresenterMembersInjector. No presenter is cached, so each get
 * call asks every provider again and returns a new one; any reuse comes from the providers
 * themselves.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import sticker.main.contract.MemeTempleModelContract;
import sticker.main.contract.MemeTempleViewContract;

public final class MemeTemplePresenterFactory implements Factory<MemeTemplePresenter> {
  private final Provider<MemeTempleModelContract> contractModelProvider;

  private final Provider<MemeTempleViewContract> contractViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MemeTemplePresenterFactory(Provider<MemeTempleModelContract> contractModelProvider,
      Provider<MemeTempleViewContract> contractViewProvider,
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
   * Matches the public constructor. It only keeps the providers, and none of them is called before
   * get.
   */
  public static MemeTemplePresenterFactory create(
      Provider<MemeTempleModelContract> contractModelProvider,
      Provider<MemeTempleViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MemeTemplePresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates a presenter without its four field-injected values; these are set only on the get
   * path.
   */
  public static MemeTemplePresenter newInstance(MemeTempleModelContract contractModel,
      MemeTempleViewContract contractView) {
    return new MemeTemplePresenter(contractModel, contractView);
  }

  @Override
  public MemeTemplePresenter get() {
    // Contracts are obtained before the field providers. The four fields are then assigned in a
    // fixed order after the constructor returns, so the constructor sees none of the injected
    // values.
    MemeTemplePresenter instance = newInstance(contractModelProvider.get(), contractViewProvider.get());
    MemeTemplePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MemeTemplePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MemeTemplePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MemeTemplePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
