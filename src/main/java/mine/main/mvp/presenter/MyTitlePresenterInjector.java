/*
 * Sets four framework members of a MyTitlePresenter by writing its fields directly, so those
 * fields cannot be private. MyTitlePresenterFactory.get() calls these after construction, in the
 * order error handler, application, image loader, app manager, storing each value unchecked.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTitlePresenterInjector implements MembersInjector<MyTitlePresenter> {
  /**
   * This throws on every call, so using the object as a generic MembersInjector fails at injection
   * time.
   */
  @Override
  public void injectMembers(MyTitlePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(MyTitlePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(MyTitlePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyTitlePresenter instance, ImageLoader imageLoader) {
    // The ImageLoader lands in the imageLoader field.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MyTitlePresenter instance,
      AppManager activityStackManager) {
    instance.appManager = activityStackManager;
  }
}
