/*
 * Builds EmojiSharePresenter instances for the dependency graph. The model and view contracts go
 * to the constructor through newInstance, and the error handler, application, image loader and app
 * manager are then set through EmojiSharePresenterMembersInjector. Each get call asks all six
 * providers again and returns a new presenter, so any sharing of instances has to come from the
 * providers passed in.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import sticker.main.contract.EmojiShareModelContract;
import sticker.main.contract.EmojiShareViewContract;

public final class EmojiSharePresenterFactory implements Factory<EmojiSharePresenter> {
  private final Provider<EmojiShareModelContract> contractModelProvider;

  private final Provider<EmojiShareViewContract> contractViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EmojiSharePresenterFactory(Provider<EmojiShareModelContract> contractModelProvider,
      Provider<EmojiShareViewContract> contractViewProvider,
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
   * Same as the public constructor. It only stores the providers and asks none of them for a value
   * until get runs.
   */
  public static EmojiSharePresenterFactory create(
      Provider<EmojiShareModelContract> contractModelProvider,
      Provider<EmojiShareViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new EmojiSharePresenterFactory(contractModelProvider, contractViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four injected fields are not yet set; only get fills them.
   */
  public static EmojiSharePresenter newInstance(EmojiShareModelContract contractModel,
      EmojiShareViewContract contractView) {
    return new EmojiSharePresenter(contractModel, contractView);
  }

  @Override
  public EmojiSharePresenter get() {
    // Both contracts are fetched before any field provider. The fields are assigned in the order
    // error handler, application, image loader, app manager, all after the constructor has
    // returned, so none of these injected values are available while it runs.
    EmojiSharePresenter instance = newInstance(contractModelProvider.get(), contractViewProvider.get());
    EmojiSharePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    EmojiSharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EmojiSharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EmojiSharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
