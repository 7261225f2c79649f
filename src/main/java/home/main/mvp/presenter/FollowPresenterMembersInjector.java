/*
 * Assigns an RxErrorHandler, Application, ImageLoader and AppManager into a FollowPresenter's
 * fields. FollowPresenterFactory.get() calls all four setters in order right after constructing
 * the presenter.
 */
package home.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterMembersInjector implements dagger.MembersInjector<FollowPresenter> {
  @Override
  public void injectMembers(FollowPresenter instance) {
  }


    /**
     * Writes the handler into the field named errorHandler, not rxErrorHandler.
     */
    public static void injectRxErrorHandler(FollowPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(FollowPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FollowPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(FollowPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
