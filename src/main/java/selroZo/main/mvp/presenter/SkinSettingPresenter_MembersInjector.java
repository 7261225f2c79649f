/*
 * Assigns the four framework fields of a SkinSettingPresenter by direct assignment, one static
 * method per field. SkinSettingPresenter_Factory.get() calls all four right after it constructs
 * the presenter.
 */
package selroZo.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class SkinSettingPresenter_MembersInjector implements dagger.MembersInjector<SkinSettingPresenter> {
  @Override
  public void injectMembers(SkinSettingPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }


  /**
   * No check is made, so a null handler is kept as null; calling again on the same instance
   * overwrites the earlier value.
   */
  public static void  injectErrorHandler(SkinSettingPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SkinSettingPresenter instance, Application application) {
        instance.application = application;
  }

  public static void injectImageLoader(SkinSettingPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SkinSettingPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
  }

}
