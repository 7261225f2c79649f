/*
 * Assigns an RxErrorHandler, Application, ImageLoader and AppManager into a PromotionPresenter's
 * fields through four static setters, each writing one field of an already constructed presenter.
 */
package home.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PromotionPresenterMembersInjector implements dagger.MembersInjector<PromotionPresenter> {
  @Override
  public void injectMembers(PromotionPresenter instance) {
  }


    public static void injectRxErrorHandler(PromotionPresenter instance, RxErrorHandler rxErrorHandler) {
        // PromotionPresenter names its fields differently from the other presenters:
        // rxErrorHandler here, and mImageLoader and mAppManager below.
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(PromotionPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(PromotionPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.mImageLoader = imageLoader;
    }

    public static void injectAppManager(PromotionPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.mAppManager = appManager;
    }
}
