/*
 * Holds the static setters that CircleHomePagePostListPresenterFactory.get() uses to fill four
 * fields of a newly built CircleHomePagePostListPresenter. Each one writes its argument straight
 * into the matching field.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleHomePagePostListPresenterInjector implements dagger.MembersInjector<CircleHomePagePostListPresenter> {
  @Override
  public void injectMembers(CircleHomePagePostListPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Assigns without checking, so null is accepted and a repeated call overwrites the earlier
     * value. The field must be reachable from this package.
     */
    public static void injectErrorHandler(CircleHomePagePostListPresenter instance,
            RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(CircleHomePagePostListPresenter instance,
            Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleHomePagePostListPresenter instance,
            com.jess.arms.http.imageloader.ImageLoader imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleHomePagePostListPresenter instance,
            AppManager appManager) {
            instance.appManager = appManager;
        }
}
