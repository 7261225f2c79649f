/*
 * Sets the four framework fields of a BindPhoneByCodePresenter, one static method per field. Each
 * method is a plain assignment that stores null as readily as a value and overwrites whatever was
 * there. injectMembers only throws UnsupportedOperationException, so values reach the presenter
 * through these statics, as BindPhoneByCodePresenterFactory.get does.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhoneByCodePresenterMembersInjector implements dagger.MembersInjector<BindPhoneByCodePresenter> {
  @Override
  public void injectMembers(BindPhoneByCodePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAppManager(BindPhoneByCodePresenter instance,
      AppManager appManager) {
    // This writes the field directly, so appManager and its three siblings must be visible from
    // this package for this class to compile.
    instance.appManager = appManager;
  }

  public static void injectApplication(BindPhoneByCodePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(BindPhoneByCodePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(BindPhoneByCodePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
