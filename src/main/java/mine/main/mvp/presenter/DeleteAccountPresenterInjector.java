/*
 * Sets four framework members of a DeleteAccountPresenter through one setter each, passing values
 * through unchecked. DeleteAccountPresenterFactory.get() calls these right after construction, in
 * the order error handler, application, image loader, app manager.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeleteAccountPresenterInjector implements MembersInjector<DeleteAccountPresenter> {
  /**
   * This throws on every call, so passing the object where a generic MembersInjector is expected
   * fails when injection runs.
   */
  @Override
  public void injectMembers(DeleteAccountPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(DeleteAccountPresenter instance,
      RxErrorHandler errorHandler) {
    instance.setRxErrorHandler(errorHandler);
  }

  public static void injectApplication(DeleteAccountPresenter instance, Application application) {
    instance.setApplication(application);
  }

  public static void injectImageLoader(DeleteAccountPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader is passed to setDataManager.
    instance.setDataManager(imageLoader);
  }

  public static void injectAppManager(DeleteAccountPresenter instance,
      AppManager activityStackManager) {
    instance.setAppManager(activityStackManager);
  }
}
