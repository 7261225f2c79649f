/*
 * Assigns the app manager, Application, RxErrorHandler and image loader to a
 * CircleRankListPresenter's fields. Each has one static method and one bare assignment, so they
 * may be called in any order.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleRankListPresenterMembersInjector implements dagger.MembersInjector<CircleRankListPresenter> {
  @Override
  public void injectMembers(CircleRankListPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectAppManager(CircleRankListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CircleRankListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores into rxErrorHandler. Direct access needs the field to be non-private within this
     * package, and a second call overwrites the first value.
     */
    public static void injectErrorHandler(CircleRankListPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CircleRankListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
