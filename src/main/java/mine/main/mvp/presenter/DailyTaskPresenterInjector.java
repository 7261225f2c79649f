/*
 * Sets four framework members of a DailyTaskPresenter through its setters, one static method per
 * member, passing values through unchecked. DailyTaskPresenterFactory.get() calls them after
 * construction in the order error handler, application, image loader, app manager.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DailyTaskPresenterInjector implements MembersInjector<DailyTaskPresenter> {
  /**
   * This throws on every call, so the object is unusable as a generic MembersInjector.
   */
  @Override
  public void injectMembers(DailyTaskPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(DailyTaskPresenter instance,
      RxErrorHandler errorHandler) {
    instance.setRxErrorHandler(errorHandler);
  }

  public static void injectApplication(DailyTaskPresenter instance, Application application) {
    instance.setApplication(application);
  }

  public static void injectImageLoader(DailyTaskPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader is handed to setDataManager.
    instance.setDataManager(imageLoader);
  }

  public static void injectAppManager(DailyTaskPresenter instance,
      AppManager activityStackManager) {
    instance.setAppManager(activityStackManager);
  }
}
