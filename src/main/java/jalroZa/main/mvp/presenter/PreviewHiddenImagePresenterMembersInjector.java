/*
 * Sets the four dependencies of a PreviewHiddenImagePresenter that are not constructor arguments,
 * each by direct field assignment. The presenter factory calls all four right after construction,
 * so the fields must not be private, and each setter replaces whatever value the field held.
 */
package jalroZa.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewHiddenImagePresenterMembersInjector implements dagger.MembersInjector<PreviewHiddenImagePresenter> {
  @Override
  public void injectMembers(PreviewHiddenImagePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  public static void injectErrorHandler(PreviewHiddenImagePresenter instance,
      RxErrorHandler errorHandler) {
    // No null check is made, so a null handler is stored as given.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(PreviewHiddenImagePresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PreviewHiddenImagePresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PreviewHiddenImagePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
