/*
 * Gives PictureToTextPresenter one static setter per field-injected dependency, four in all, each
 * a plain field assignment. PictureToTextPresenterFactory calls them straight after construction,
 * and injectMembers here throws instead of delegating to them.
 */
package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PictureToTextPresenterMembersInjector
    implements dagger.MembersInjector<PictureToTextPresenter> {
  @Override
  public void injectMembers(PictureToTextPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(
      PictureToTextPresenter instance, RxErrorHandler errorHandler) {
    // A direct field write, so the presenter field must not be private for this class to compile;
    // the value is stored as given, with no check.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PictureToTextPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      PictureToTextPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      PictureToTextPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
