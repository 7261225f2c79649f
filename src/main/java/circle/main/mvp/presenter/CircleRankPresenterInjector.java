/*
 * Assigns four framework services to a CircleRankPresenter by direct field writes.
 * CircleRankPresenterFactory.get() calls these setters right after constructing each presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleRankPresenterInjector implements dagger.MembersInjector<CircleRankPresenter> {
  @Override
  public void injectMembers(CircleRankPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * The error handler goes into the field rxErrorHandler. Other presenter classes in this
     * package use a field named errorHandler.
     */
    public static void injectErrorHandler(CircleRankPresenter instance, RxErrorHandler errorHandler) {
            instance.rxErrorHandler = errorHandler;
        }

    /**
     * Stores the value unchecked. A null is kept, and another call replaces the earlier
     * application.
     */
    public static void injectApplication(CircleRankPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleRankPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleRankPresenter instance, AppManager appManager) {
            instance.appManager = appManager;
        }
}
