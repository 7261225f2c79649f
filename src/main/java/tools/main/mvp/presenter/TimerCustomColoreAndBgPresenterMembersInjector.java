/*
 * Field setters for TimerCustomColoreAndBgPresenter. TimerCustomColoreAndBgPresenterFactory.get
 * invokes each one once, right after construction, writing the error handler, application, image
 * loader and app manager into the presenter.
 */
package tools.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TimerCustomColoreAndBgPresenterMembersInjector implements dagger.MembersInjector<TimerCustomColoreAndBgPresenter> {
  @Override
  public void injectMembers(TimerCustomColoreAndBgPresenter instance) {
  }


  public static void injectErrorHandler(TimerCustomColoreAndBgPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the field directly, which only compiles if errorHandler is visible to this class in
    // the same package.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(TimerCustomColoreAndBgPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectService(TimerCustomColoreAndBgPresenter instance, ImageLoader appManager) {
    // The ImageLoader value lands in the field named appManager.
    instance.appManager = appManager;
  }

  public static void injectLifecycle(TimerCustomColoreAndBgPresenter instance,
      AppManager imageLoader) {
    // The AppManager value lands in the field named imageLoader. Both pairings must match the
    // presenter's field types.
    instance.imageLoader = imageLoader;
  }
}
