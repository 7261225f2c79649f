/*
 * Sets four framework members of a NewTaskPresenter by assigning its fields directly, so those
 * fields must be visible within this package. NewTaskPresenterFactory.get() calls these after
 * construction in the order error handler, application, image loader, app manager.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewTaskPresenterInjector implements MembersInjector<NewTaskPresenter> {
  /**
   * This throws on every call, so the object cannot be used as a generic MembersInjector.
   */
  @Override
  public void injectMembers(NewTaskPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(NewTaskPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(NewTaskPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NewTaskPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader is stored in the imageLoader field, as passed.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NewTaskPresenter instance,
      AppManager activityStackManager) {
    instance.appManager = activityStackManager;
  }
}
