/*
 * Sets error handler, application, image loader and app manager on a WxShuoMingPresenter, with a
 * plain assignment in each static method. None of them validates its argument, so null is stored,
 * and repeat calls overwrite. The instance method injectMembers throws
 * UnsupportedOperationException and cannot be used to inject.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WxShuoMingPresenterMembersInjector implements dagger.MembersInjector<WxShuoMingPresenter> {
  @Override
  public void injectMembers(WxShuoMingPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

  public static void injectAppManager(WxShuoMingPresenter instance,
      AppManager appManager) {
    // Assigns the field directly, so appManager, like the other three fields set here, has to be
    // accessible from mine.main.mvp.presenter.
    instance.appManager = appManager;
  }

  public static void injectApplication(WxShuoMingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WxShuoMingPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectImageLoader(WxShuoMingPresenter instance, ImageLoader imageLoader) {
    // The statics are independent of each other; calling only some of them leaves the remaining
    // fields untouched.
    instance.imageLoader = imageLoader;
  }
}
