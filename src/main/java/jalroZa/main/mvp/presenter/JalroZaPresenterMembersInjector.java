/*
 * Sets the four non-constructor dependencies of a JalroZaPresenter by direct field assignment. The
 * presenter factory calls all four right after construction, so the fields must not be private,
 * and each call replaces the field's previous value.
 */
package jalroZa.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JalroZaPresenterMembersInjector implements dagger.MembersInjector<JalroZaPresenter> {
  @Override
  public void injectMembers(JalroZaPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  public static void injectErrorHandler(JalroZaPresenter instance, RxErrorHandler errorHandler) {
    // No null check is made, so a null handler is stored as given.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(JalroZaPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(JalroZaPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(JalroZaPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
