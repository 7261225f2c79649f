/*
 * Sets the four framework fields on a MineGoodHistroyPresenter by plain assignment, with one
 * static method per field. Null values are accepted and stored, and a second call replaces the
 * first. injectMembers only throws UnsupportedOperationException, so injection goes through the
 * statics, as MineGoodHistroyPresenterFactory.get does.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineGoodHistroyPresenterMembersInjector implements dagger.MembersInjector<MineGoodHistroyPresenter> {
  @Override
  public void injectMembers(MineGoodHistroyPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAppManager(MineGoodHistroyPresenter instance,
      AppManager appManager) {
    // Field access from this class means appManager must not be private in the presenter.
    instance.appManager = appManager;
  }

  public static void injectApplication(MineGoodHistroyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MineGoodHistroyPresenter instance,
      RxErrorHandler errorHandler) {
    // Overwrites any handler already present; nothing in this method keeps or combines the old
    // one.
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MineGoodHistroyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
