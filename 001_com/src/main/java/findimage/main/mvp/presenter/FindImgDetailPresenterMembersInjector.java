package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.g_2;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one FindImgDetailPresenter field directly, with no null check.
 * injectImageLoader sets appManager, and injectAppManager sets cacheManager.
 */
public final class FindImgDetailPresenterMembersInjector implements d.b_2<FindImgDetailPresenter> {
    public static void injectErrorHandler(FindImgDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(FindImgDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FindImgDetailPresenter instance, com.jess.arms.b.c.b_2 appManager) {
        instance.appManager = appManager;
    }

    public static void injectAppManager(FindImgDetailPresenter instance, g_2 cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
