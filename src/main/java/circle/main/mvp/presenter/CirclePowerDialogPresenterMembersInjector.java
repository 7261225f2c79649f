/*
 * Places the app manager, Application, RxErrorHandler and image loader into a
 * CirclePowerDialogPresenter's fields, one assignment per static method, without checking for
 * null.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CirclePowerDialogPresenterMembersInjector implements dagger.MembersInjector<CirclePowerDialogPresenter> {
  @Override
  public void injectMembers(CirclePowerDialogPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectAppManager(CirclePowerDialogPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CirclePowerDialogPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes rxErrorHandler directly, which requires that field to be non-private and in this
     * package. Calling this again simply replaces the earlier handler.
     */
    public static void injectErrorHandler(CirclePowerDialogPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CirclePowerDialogPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
