/*
 * Sets four framework members of an OfficialPayPresenter by writing its fields directly, so those
 * fields cannot be private. OfficialPayPresenterFactory.get() calls these after construction, in
 * the order error handler, application, image loader, app manager, storing values unchecked.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OfficialPayPresenterInjector implements MembersInjector<OfficialPayPresenter> {
  /**
   * This throws on every call, so passing the object as a generic MembersInjector fails at
   * injection time.
   */
  @Override
  public void injectMembers(OfficialPayPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(OfficialPayPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(OfficialPayPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OfficialPayPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader goes into the imageLoader field.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OfficialPayPresenter instance,
      AppManager activityStackManager) {
    instance.appManager = activityStackManager;
  }
}
