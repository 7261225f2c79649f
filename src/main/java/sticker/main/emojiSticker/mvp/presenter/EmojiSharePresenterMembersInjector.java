/*
 * Sets the four fields that EmojiSharePresenter receives by field injection, each through its own
 * static method, which EmojiSharePresenterFactory.get calls after construction. injectMembers
 * leaves the instance unchanged, so a presenter built some other way gets these fields only
 * through these static calls.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmojiSharePresenterMembersInjector implements MembersInjector<EmojiSharePresenter> {
  @Override
  public void injectMembers(EmojiSharePresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectAppManager(EmojiSharePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(EmojiSharePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The handler is stored in the field named errorHandler, not rxErrorHandler.
   */
  public static void injectRxErrorHandler(EmojiSharePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(EmojiSharePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
