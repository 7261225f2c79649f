/*
 * Gives CircleFindPresenterFactory a way to set four framework fields on a CircleFindPresenter
 * after construction. Each static method is a single direct field assignment.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleFindPresenterInjector implements dagger.MembersInjector<CircleFindPresenter> {
  @Override
  public void injectMembers(CircleFindPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * No null check: the value passed, even null, replaces whatever the field held. The field must
     * be visible from this package.
     */
    public static void injectErrorHandler(CircleFindPresenter instance, RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(CircleFindPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleFindPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleFindPresenter instance, AppManager appManager) {
            instance.appManager = appManager;
        }
}
