package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one field of UserPostPresenter as given; a null argument is stored as null.
 */
public final class UserPostPresenterMembersInjector implements d.b_2<UserPostPresenter> {
  public static void injectAppManager(UserPostPresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectApplication(UserPostPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(UserPostPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(UserPostPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
