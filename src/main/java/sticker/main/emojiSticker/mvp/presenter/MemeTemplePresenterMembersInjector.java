/*
 * Assigns the app manager, application, error handler and image loader of a MemeTemplePresenter
 * through static setters, which MemeTemplePresenterFactory.get calls after construction.
 * injectMembers changes nothing, so a presenter built another way has to go through these methods
 * to get the fields.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemeTemplePresenterMembersInjector implements MembersInjector<MemeTemplePresenter> {
  @Override
  public void injectMembers(MemeTemplePresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectAppManager(MemeTemplePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MemeTemplePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The handler goes into the field errorHandler, whose name differs from the parameter name.
   */
  public static void injectRxErrorHandler(MemeTemplePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MemeTemplePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
