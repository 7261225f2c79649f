/*
 * Holds the field setters that FindImgHomePresenterFactory.get() runs once the presenter exists.
 * get() calls them in the order error handler, application, image loader, app manager. Its
 * injectMembers body is empty, so these fields stay unset when injection goes through that method.
 */
package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method sets one FindImgHomePresenter field directly, with no null check. injectImageLoader
 * fills appManager, and injectAppManager fills cacheManager.
 */
public final class FindImgHomePresenterMembersInjector implements dagger.MembersInjector<FindImgHomePresenter> {
  @Override
  public void injectMembers(FindImgHomePresenter instance) {
  }

    public static void injectErrorHandler(FindImgHomePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(FindImgHomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FindImgHomePresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
        instance.appManager = appManager;
    }

    /**
     * Each call overwrites cacheManager, so a second injection replaces the first AppManager
     * rather than keeping both.
     */
    public static void injectAppManager(FindImgHomePresenter instance, AppManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
