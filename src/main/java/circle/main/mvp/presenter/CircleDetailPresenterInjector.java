/*
 * Sets the injectable fields of a CircleDetailPresenter by direct assignment.
 * CircleDetailPresenterFactory.get() calls the four static setters after building each presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDetailPresenterInjector implements dagger.MembersInjector<CircleDetailPresenter> {
  @Override
  public void injectMembers(CircleDetailPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Stores the argument unchecked, so a null is stored too. Calling it again replaces the
     * earlier handler.
     */
    public static void injectErrorHandler(CircleDetailPresenter instance, RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(CircleDetailPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleDetailPresenter instance, AppManager appManager) {
            instance.appManager = appManager;
        }
}
