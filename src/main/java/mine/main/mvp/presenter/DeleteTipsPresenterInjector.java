/*
 * Sets four framework members of a DeleteTipsPresenter via one setter each, with no checks on the
 * values. DeleteTipsPresenterFactory.get() calls these after construction in the order error
 * handler, application, image loader, app manager.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeleteTipsPresenterInjector implements MembersInjector<DeleteTipsPresenter> {
  /**
   * This throws on every call, so the object cannot act as a generic MembersInjector.
   */
  @Override
  public void injectMembers(DeleteTipsPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(DeleteTipsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.setRxErrorHandler(errorHandler);
  }

  public static void injectApplication(DeleteTipsPresenter instance, Application application) {
    instance.setApplication(application);
  }

  public static void injectImageLoader(DeleteTipsPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader is given to setDataManager.
    instance.setDataManager(imageLoader);
  }

  public static void injectAppManager(DeleteTipsPresenter instance,
      AppManager activityStackManager) {
    instance.setAppManager(activityStackManager);
  }
}
