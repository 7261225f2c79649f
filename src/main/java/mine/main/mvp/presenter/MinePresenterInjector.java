/*
 * Sets the four framework members of a MinePresenter by assigning its fields directly, so those
 * fields must be reachable from this package. Each static method sets one field and stores the
 * value as is, including null. A caller constructs the presenter first and then calls these.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterInjector implements MembersInjector<MinePresenter> {
  /**
   * This throws on every call, so the object is unusable as a generic MembersInjector.
   */
  @Override
  public void injectMembers(MinePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(MinePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
    // Unlike some presenters here, MinePresenter keeps the ImageLoader in a field named
    // imageLoader.
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MinePresenter instance,
      AppManager activityStackManager) {
    instance.appManager = activityStackManager;
  }
}
