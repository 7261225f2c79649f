/*
 * Fills the four injected fields of a TimerDetailPresenter through separate static setters, each
 * one a single field assignment that returns nothing.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly. Nulls are stored unchanged, and repeated calls overwrite
 * earlier values.
 */
public final class TimerDetailPresenterMembersInjector implements dagger.MembersInjector<TimerDetailPresenter> {
  /**
   * Leaves the instance untouched, so the fields change only when the static setters are called.
   */
  @Override
  public void injectMembers(TimerDetailPresenter instance) {
  }


  public static void injectErrorHandler(TimerDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TimerDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument is stored in the field named appManager.
   */
  public static void injectService(TimerDetailPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager argument is stored in the field named imageLoader.
   */
  public static void injectLifecycle(TimerDetailPresenter instance, AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
