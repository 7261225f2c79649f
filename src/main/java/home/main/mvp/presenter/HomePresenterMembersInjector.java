/*
 * Static setters that HomePresenterFactory.get() calls one after another on a freshly built
 * presenter; each overwrites a single field, so calling one again replaces the earlier value.
 */
package home.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct assignments into HomePresenter fields, which must therefore stay non-private within this
 * package. Null values are stored as given.
 */
public final class HomePresenterMembersInjector implements dagger.MembersInjector<HomePresenter> {
  @Override
  public void injectMembers(HomePresenter instance) {
  }


    /**
     * The target field is errorHandler, not rxErrorHandler, so a rename on either side must be
     * made in both places.
     */
    public static void injectRxErrorHandler(HomePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(HomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HomePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HomePresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
