/*
 * Assigns error handler, application, image loader and app manager on a
 * MineGoodHistroyPostListPresenter, one field per static method. There is no validation, so null
 * is stored as is, and repeat calls overwrite. injectMembers throws UnsupportedOperationException,
 * so callers such as MineGoodHistroyPostListPresenterFactory.get use these statics.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineGoodHistroyPostListPresenterMembersInjector implements dagger.MembersInjector<MineGoodHistroyPostListPresenter> {
  @Override
  public void injectMembers(MineGoodHistroyPostListPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAppManager(MineGoodHistroyPostListPresenter instance,
      AppManager appManager) {
    // A direct field write that needs appManager to be accessible from this package, as do the
    // other three fields set here.
    instance.appManager = appManager;
  }

  public static void injectApplication(MineGoodHistroyPostListPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MineGoodHistroyPostListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MineGoodHistroyPostListPresenter instance,
      ImageLoader imageLoader) {
    // This is the last field MineGoodHistroyPostListPresenterFactory.get sets, though the statics
    // can be called in any order.
    instance.imageLoader = imageLoader;
  }
}
