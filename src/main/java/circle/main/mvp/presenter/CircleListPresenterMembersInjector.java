/*
 * Sets four dependencies of a CircleListPresenter, the app manager, Application, RxErrorHandler
 * and image loader, by plain field assignment. There is one static method per field, so the calls
 * can run in any order.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleListPresenterMembersInjector implements dagger.MembersInjector<CircleListPresenter> {
  @Override
  public void injectMembers(CircleListPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectAppManager(CircleListPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CircleListPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The handler lands in the field named rxErrorHandler. That field must stay non-private and in
     * this package for the assignment to compile.
     */
    public static void injectErrorHandler(CircleListPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CircleListPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
