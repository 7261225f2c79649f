/*
 * Sets the four field-injected members of a MemeTempleChildPresenter, one static method each, and
 * MemeTempleChildPresenterFactory.get calls them after construction. injectMembers leaves the
 * instance untouched, so only these static calls fill the fields.
 */
package sticker.main.emojiSticker.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MemeTempleChildPresenterMembersInjector implements MembersInjector<MemeTempleChildPresenter> {
  @Override
  public void injectMembers(MemeTempleChildPresenter instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectAppManager(MemeTempleChildPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MemeTempleChildPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The handler is written to the field named errorHandler, which differs from the parameter name.
   */
  public static void injectRxErrorHandler(MemeTempleChildPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectImageLoader(MemeTempleChildPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
