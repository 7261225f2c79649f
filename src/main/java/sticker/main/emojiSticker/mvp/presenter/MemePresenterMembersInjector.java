/*
 * Writes the app manager, application, error handler and image loader into a MemePresenter through
 * static setters, which MemePresenterFactory.get calls after construction. injectMembers does
 * nothing to the instance, so these setters are the only path shown that fills the fields.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemePresenterMembersInjector implements MembersInjector<MemePresenter> {
  @Override
  public void injectMembers(MemePresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectAppManager(MemePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MemePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The value lands in the field errorHandler; the parameter name differs from the field name.
   */
  public static void injectRxErrorHandler(MemePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MemePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
