package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for MineGoodHistroyPostListPresenter; each stores its argument as given, null
 * included, and a later call replaces it.
 */
public final class MineGoodHistroyPostListPresenterMembersInjector implements d.b_2<MineGoodHistroyPostListPresenter> {
  public static void injectAppManager(MineGoodHistroyPostListPresenter instance,
      g_2 appManager) {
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
      b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
