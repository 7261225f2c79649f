/*
 * Sets four framework members of a CreativeClassPresenter by calling one setter per member and
 * passing each value through unchecked. CreativeClassPresenterFactory.get() calls these static
 * methods right after construction, in the order error handler, application, image loader, app
 * manager.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreativeClassPresenterInjector implements MembersInjector<CreativeClassPresenter> {
  /**
   * This throws on every call, so the object cannot serve as a generic MembersInjector.
   */
  @Override
  public void injectMembers(CreativeClassPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(CreativeClassPresenter instance,
      RxErrorHandler errorHandler) {
    instance.setRxErrorHandler(errorHandler);
  }

  public static void injectApplication(CreativeClassPresenter instance, Application application) {
    instance.setApplication(application);
  }

  public static void injectImageLoader(CreativeClassPresenter instance,
      ImageLoader imageLoader) {
    // The ImageLoader goes to setDataManager.
    instance.setDataManager(imageLoader);
  }

  public static void injectAppManager(CreativeClassPresenter instance,
      AppManager activityStackManager) {
    instance.setAppManager(activityStackManager);
  }
}
