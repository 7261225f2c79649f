package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignments with no null check. injectService writes commonLoader and
 * injectLifecycle writes activityHolder, and a second call replaces the stored value.
 */
public final class TimerHomePagePresenterMembersInjector implements d.b_2<TimerHomePagePresenter> {

  public static void injectErrorHandler(TimerHomePagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TimerHomePagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectService(TimerHomePagePresenter instance, b_2 commonLoader) {
    instance.commonLoader = commonLoader;
  }

  public static void injectLifecycle(TimerHomePagePresenter instance,
      g_2 activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
