package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes presenter fields directly, with no null check. Here injectService fills commonLoader and
 * injectLifecycle fills activityHolder. A repeat call overwrites the field.
 */
public final class TimerEdtBgAndColorV2PresenterMembersInjector implements d.b_2<TimerEdtBgAndColorV2Presenter> {

  public static void injectErrorHandler(TimerEdtBgAndColorV2Presenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TimerEdtBgAndColorV2Presenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectService(TimerEdtBgAndColorV2Presenter instance, b_2 commonLoader) {
    instance.commonLoader = commonLoader;
  }

  public static void injectLifecycle(TimerEdtBgAndColorV2Presenter instance,
      g_2 activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
