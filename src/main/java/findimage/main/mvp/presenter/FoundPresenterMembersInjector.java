/*
 * Supplies the setters that FoundPresenterFactory.get() calls right after building a
 * FoundPresenter. get() calls them in the order error handler, application, image loader, app
 * manager. The injectMembers override has an empty body and sets nothing.
 */
package findimage.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each method assigns one FoundPresenter field directly, without a null check. injectImageLoader
 * fills appManager, and injectAppManager fills cacheManager.
 */
public final class FoundPresenterMembersInjector implements dagger.MembersInjector<FoundPresenter> {
  @Override
  public void injectMembers(FoundPresenter instance) {
  }

    public static void injectErrorHandler(FoundPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(FoundPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader argument is stored under the name appManager, while the actual AppManager is
     * kept in cacheManager.
     */
    public static void injectImageLoader(FoundPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
        instance.appManager = appManager;
    }

    public static void injectAppManager(FoundPresenter instance, AppManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}
