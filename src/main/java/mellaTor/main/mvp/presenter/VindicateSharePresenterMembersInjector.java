/*
 * Holds four static setters, one per field-injected dependency of VindicateSharePresenter, each a
 * single field assignment. VindicateSharePresenterFactory calls all four right after construction;
 * injectMembers throws instead of calling them.
 */
package mellaTor.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VindicateSharePresenterMembersInjector
    implements dagger.MembersInjector<VindicateSharePresenter> {
  @Override
  public void injectMembers(VindicateSharePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectErrorHandler(
      VindicateSharePresenter instance, RxErrorHandler errorHandler) {
    // Assigns the field directly, which compiles only while it stays visible to this package;
    // whatever value is passed is stored unchecked.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(VindicateSharePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      VindicateSharePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      VindicateSharePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
