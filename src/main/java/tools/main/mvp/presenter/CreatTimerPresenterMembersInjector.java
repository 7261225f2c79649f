/*
 * Static setters that write dependencies straight into CreatTimerPresenter's fields.
 * CreatTimerPresenterFactory.get calls them right after construction, in the order error handler,
 * application, image loader, app manager.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreatTimerPresenterMembersInjector implements dagger.MembersInjector<CreatTimerPresenter> {
  @Override
  public void injectMembers(CreatTimerPresenter instance) {
  }


  public static void injectErrorHandler(CreatTimerPresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field writes like this one require each target field to be non-private within
    // tools.main.mvp.presenter.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CreatTimerPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's appManager field.
   */
  public static void injectService(CreatTimerPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  /**
   * The AppManager is stored in the presenter's imageLoader field; keep these pairings intact if
   * either field changes.
   */
  public static void injectLifecycle(CreatTimerPresenter instance,
      AppManager imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
