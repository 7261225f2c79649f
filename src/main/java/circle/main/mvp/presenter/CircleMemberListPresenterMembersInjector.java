/*
 * Injects four dependencies into a CircleMemberListPresenter, the app manager, Application,
 * RxErrorHandler and image loader. There is one static method per field, each copying its value by
 * a bare assignment.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleMemberListPresenterMembersInjector implements dagger.MembersInjector<CircleMemberListPresenter> {
  @Override
  public void injectMembers(CircleMemberListPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectAppManager(CircleMemberListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CircleMemberListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Saves the handler in rxErrorHandler. Because this class writes the field directly, renaming
     * it or making it private would stop this file compiling.
     */
    public static void injectErrorHandler(CircleMemberListPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CircleMemberListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
