/*
 * Sets the four FindImgDetailPresenter fields that FindImgDetailPresenterFactory.get() fills after
 * constructing the presenter. get() calls these methods in the order error handler, application,
 * image loader, app manager. The injectMembers override has an empty body, so calling it sets none
 * of them.
 */
package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method writes one FindImgDetailPresenter field directly, with no null check.
 * injectImageLoader sets appManager, and injectAppManager sets cacheManager.
 */
public final class FindImgDetailPresenterMembersInjector implements dagger.MembersInjector<FindImgDetailPresenter> {
  @Override
  public void injectMembers(FindImgDetailPresenter instance) {
  }

    public static void injectErrorHandler(FindImgDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(FindImgDetailPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Despite its name, the appManager parameter is an ImageLoader, and the field it writes has
     * that same name.
     */
    public static void injectImageLoader(FindImgDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectAppManager(FindImgDetailPresenter instance, AppManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
