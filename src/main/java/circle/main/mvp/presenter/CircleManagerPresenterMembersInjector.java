/*
 * Assigns the app manager, Application, RxErrorHandler and image loader to a
 * CircleManagerPresenter, one field per static method. There are no checks, so a null argument
 * simply leaves the field null.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleManagerPresenterMembersInjector implements dagger.MembersInjector<CircleManagerPresenter> {
  @Override
  public void injectMembers(CircleManagerPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    public static void injectAppManager(CircleManagerPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectApplication(CircleManagerPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Targets the presenter's rxErrorHandler field, which has to be reachable from this package
     * for this direct write to compile.
     */
    public static void injectErrorHandler(CircleManagerPresenter instance, RxErrorHandler errorHandler) {
        instance.rxErrorHandler = errorHandler;
    }

    public static void injectImageLoader(CircleManagerPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
