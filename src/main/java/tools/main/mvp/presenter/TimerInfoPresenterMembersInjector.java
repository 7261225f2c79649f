/*
 * Field setters for TimerInfoPresenter. TimerInfoPresenterFactory.get calls each one once after
 * construction, storing the error handler, application, image loader and app manager directly in
 * the presenter.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimerInfoPresenterMembersInjector implements dagger.MembersInjector<TimerInfoPresenter> {
  @Override
  public void injectMembers(TimerInfoPresenter instance) {
  }


  public static void injectErrorHandler(TimerInfoPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The direct assignment requires rxErrorHandler to be visible from this package, which is why
    // it cannot be private.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(TimerInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectService(TimerInfoPresenter instance, ImageLoader commonLoader) {
    // The ImageLoader goes into commonLoader.
    instance.commonLoader = commonLoader;
  }

  public static void injectLifecycle(TimerInfoPresenter instance,
      AppManager activityHolder) {
    // The AppManager goes into activityHolder.
    instance.activityHolder = activityHolder;
  }
}
