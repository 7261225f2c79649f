/*
 * Fills the four injected fields of a ToolsPresenter, one static setter per field, each a single
 * assignment to the field named after its parameter.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct field writes with no null check. injectService fills commonLoader and injectLifecycle
 * fills activityHolder, and repeat calls overwrite.
 */
public final class ToolsPresenterMembersInjector implements dagger.MembersInjector<ToolsPresenter> {
  /**
   * Leaves the instance unchanged, so these fields are set only through the static setters below.
   */
  @Override
  public void injectMembers(ToolsPresenter instance) {
  }


  /**
   * The four setters can be called in any order, since none of them reads another field.
   */
  public static void injectErrorHandler(ToolsPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(ToolsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectService(ToolsPresenter instance, ImageLoader commonLoader) {
    instance.commonLoader = commonLoader;
  }

  public static void injectLifecycle(ToolsPresenter instance, AppManager activityHolder) {
    instance.activityHolder = activityHolder;
  }
}
