/*
 * Fills the four injected fields of a TimerEdtBgAndColorV2Presenter, one static setter each;
 * TimerEdtBgAndColorV2PresenterFactory.get() calls all four right after the constructor, in the
 * order error handler, application, service, lifecycle.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, with no null check. Here injectService fills commonLoader and
 * injectLifecycle fills activityHolder. A repeat call overwrites the field.
 */
public final class TimerEdtBgAndColorV2PresenterMembersInjector implements dagger.MembersInjector<TimerEdtBgAndColorV2Presenter> {
  /**
   * Does nothing to the instance; only the static setters change the four fields.
   */
  @Override
  public void injectMembers(TimerEdtBgAndColorV2Presenter instance) {
  }


  public static void injectErrorHandler(TimerEdtBgAndColorV2Presenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TimerEdtBgAndColorV2Presenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectService(TimerEdtBgAndColorV2Presenter instance, ImageLoader commonLoader) {
    instance.commonLoader = commonLoader;
  }

  /**
   * The factory's get() calls this last, so activityHolder is the final field set before the
   * presenter is returned.
   */
  public static void injectLifecycle(TimerEdtBgAndColorV2Presenter instance,
      AppManager activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
