/*
 * Fills the four framework fields of a LoginByPhonePresenter by direct assignment, one static
 * method per field. The values are stored exactly as given, null included, and a repeat call
 * replaces the earlier value. Calling injectMembers on an instance throws
 * UnsupportedOperationException, so the statics are the usable entry points.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginByPhonePresenterMembersInjector implements dagger.MembersInjector<LoginByPhonePresenter> {
  @Override
  public void injectMembers(LoginByPhonePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAppManager(LoginByPhonePresenter instance, AppManager appManager) {
    // Writes the field directly, which needs appManager to be non-private and reachable from this
    // package.
    instance.appManager = appManager;
  }

  public static void injectApplication(LoginByPhonePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(LoginByPhonePresenter instance, RxErrorHandler errorHandler) {
    // A later call with another handler simply overwrites this one; nothing is chained or merged.
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(LoginByPhonePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
