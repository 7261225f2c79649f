/*
 * Assigns framework services to a CircleApplyActivityPresenter's fields. The four static methods
 * are what CircleApplyActivityPresenterFactory.get() calls, in order, after it constructs the
 * presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleApplyActivityPresenterInjector implements dagger.MembersInjector<CircleApplyActivityPresenter> {
  @Override
  public void injectMembers(CircleApplyActivityPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Overwrites the field with whatever is passed, null included. The field has to be accessible
     * from this package for the assignment to compile.
     */
    public static void injectErrorHandler(CircleApplyActivityPresenter instance, RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(CircleApplyActivityPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleApplyActivityPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleApplyActivityPresenter instance, AppManager appManager) {
            instance.appManager = appManager;
        }
}
