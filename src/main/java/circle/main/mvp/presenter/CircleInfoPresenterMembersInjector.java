/*
 * Copies four dependencies, the app manager, Application, RxErrorHandler and image loader, into
 * the matching fields of a CircleInfoPresenter. Each has its own static method that does a single
 * field assignment.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleInfoPresenterMembersInjector implements dagger.MembersInjector<CircleInfoPresenter> {
  @Override
  public void injectMembers(CircleInfoPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectAppManager(CircleInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CircleInfoPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the presenter's errorHandler field. Direct access works only because that field is
     * visible within this package, and a null argument is stored unchanged.
     */
    public static void injectErrorHandler(CircleInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectImageLoader(CircleInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
