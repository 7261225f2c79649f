/*
 * Fills the app manager, Application, RxErrorHandler and image loader fields of a
 * CircleMemberHomeListPresenter by direct assignment. Each static method touches one field, so
 * calling one never affects the other three.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberHomeListPresenterMembersInjector implements dagger.MembersInjector<CircleMemberHomeListPresenter> {
  @Override
  public void injectMembers(CircleMemberHomeListPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectAppManager(CircleMemberHomeListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CircleMemberHomeListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes rxErrorHandler. The field must not be private for this class to assign it, and the
     * value is stored without any null check.
     */
    public static void injectErrorHandler(CircleMemberHomeListPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CircleMemberHomeListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
