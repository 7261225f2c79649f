package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method sets one FindImgHomePresenter field directly, with no null check. injectImageLoader
 * fills appManager, and injectAppManager fills cacheManager.
 */
public final class FindImgHomePresenterMembersInjector implements d.b_2<FindImgHomePresenter> {
    public static void injectErrorHandler(FindImgHomePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(FindImgHomePresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FindImgHomePresenter instance, com.jess.arms.b.c.b_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectAppManager(FindImgHomePresenter instance, g_2 cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
