/*
 * Assigns the four framework fields of a SkinPresenter, one static method per field. Each method
 * writes straight into the instance, so the target fields must be visible from this package.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class SkinPresenter_MembersInjector implements dagger.MembersInjector<SkinPresenter> {
  @Override
  public void injectMembers(SkinPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  /**
   * Stores the argument as given with no null check, and a second call on the same instance
   * replaces the earlier value.
   */
  public static void  injectErrorHandler(SkinPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SkinPresenter instance, Application application) {
        instance.application = application;
  }

  public static void injectImageLoader(SkinPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SkinPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
  }

}
