/*
 * Sets the app manager, Application, RxErrorHandler and image loader fields of a CirclePresenter.
 * Each has its own static method that performs a single unchecked assignment.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclePresenterMembersInjector implements dagger.MembersInjector<CirclePresenter> {
  @Override
  public void injectMembers(CirclePresenter instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectAppManager(CirclePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CirclePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The target field is rxErrorHandler. It must be accessible from this package, and passing
     * null leaves it null.
     */
    public static void injectErrorHandler(CirclePresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CirclePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
