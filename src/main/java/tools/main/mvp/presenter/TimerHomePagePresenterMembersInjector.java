/*
 * Static setters that write four dependencies into TimerHomePagePresenter's fields. They are
 * called by TimerHomePagePresenterFactory.get right after the presenter is constructed. The order
 * is error handler, application, image loader, then app manager.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimerHomePagePresenterMembersInjector implements dagger.MembersInjector<TimerHomePagePresenter> {
  @Override
  public void injectMembers(TimerHomePagePresenter instance) {
  }


  public static void injectErrorHandler(TimerHomePagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Writes the field directly, so rxErrorHandler must be non-private and reachable from this
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TimerHomePagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectService(TimerHomePagePresenter instance, ImageLoader commonLoader) {
    // The ImageLoader is kept in the presenter's commonLoader field.
    instance.commonLoader = commonLoader;
  }

  public static void injectLifecycle(TimerHomePagePresenter instance,
      AppManager activityHolder) {
    // The AppManager is kept in the presenter's activityHolder field.
    instance.activityHolder = activityHolder;
  }
}
