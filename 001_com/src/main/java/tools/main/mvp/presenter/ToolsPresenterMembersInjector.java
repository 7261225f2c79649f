package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field writes with no null check. injectService fills commonLoader and injectLifecycle
 * fills activityHolder, and repeat calls overwrite.
 */
public final class ToolsPresenterMembersInjector implements d.b_2<ToolsPresenter> {

  public static void injectErrorHandler(ToolsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(ToolsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectService(ToolsPresenter instance, b_2 commonLoader) {
    instance.commonLoader = commonLoader;
  }

  public static void injectLifecycle(ToolsPresenter instance, g_2 activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
