/*
 * Assigns an RxErrorHandler, Application, ImageLoader and AppManager into a HomeTestPresenter's
 * fields through four static setters, each writing one field of an already constructed presenter.
 */
package home.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTestPresenterMembersInjector implements dagger.MembersInjector<HomeTestPresenter> {
  @Override
  public void injectMembers(HomeTestPresenter instance) {
  }


    /**
     * The target field is errorHandler, matching the naming in FollowPresenter.
     */
    public static void injectRxErrorHandler(HomeTestPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(HomeTestPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomeTestPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomeTestPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
