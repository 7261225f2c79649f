/*
 * Writes the four framework fields of a UserPostPresenter by direct assignment, one static method
 * apiece. Values are stored as given, null included, and a later call replaces an earlier one.
 * injectMembers throws UnsupportedOperationException, leaving UserPostPresenterFactory.get and
 * other callers to use the statics.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPostPresenterMembersInjector implements dagger.MembersInjector<UserPostPresenter> {
  @Override
  public void injectMembers(UserPostPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAppManager(UserPostPresenter instance, AppManager appManager) {
    // The direct write requires appManager to be reachable from this package.
    instance.appManager = appManager;
  }

  public static void injectApplication(UserPostPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(UserPostPresenter instance, RxErrorHandler errorHandler) {
    // The handler replaces any earlier one, and nothing here checks it for null.
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(UserPostPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
