package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes MineGoodHistroyPresenter fields directly; a null argument is stored as null, and a
 * repeated call overwrites the value.
 */
public final class MineGoodHistroyPresenterMembersInjector implements d.b_2<MineGoodHistroyPresenter> {
  public static void injectAppManager(MineGoodHistroyPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(MineGoodHistroyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(MineGoodHistroyPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(MineGoodHistroyPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
