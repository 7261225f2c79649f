/*
 * Sets the four dependencies of an EditHiddenImageStep2Presenter that are not constructor
 * arguments, each by direct field assignment. The presenter factory calls all four right after
 * construction, so the fields must not be private, and each setter replaces whatever value the
 * field held.
 */
package jalroZa.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditHiddenImageStep2PresenterMembersInjector implements dagger.MembersInjector<EditHiddenImageStep2Presenter> {
  @Override
  public void injectMembers(EditHiddenImageStep2Presenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  public static void injectErrorHandler(EditHiddenImageStep2Presenter instance,
      RxErrorHandler errorHandler) {
    // No null check is made, so a null handler is stored as given.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EditHiddenImageStep2Presenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EditHiddenImageStep2Presenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EditHiddenImageStep2Presenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
