/*
 * Writes four framework services into a CircleSortPresenter's fields.
 * CircleSortPresenterFactory.get() invokes each static setter once per new presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleSortPresenterInjector implements dagger.MembersInjector<CircleSortPresenter> {
  @Override
  public void injectMembers(CircleSortPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * A plain assignment: null is stored unchanged, and a second call overwrites the first. The
     * field must be accessible from this package.
     */
    public static void injectErrorHandler(CircleSortPresenter instance, RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(CircleSortPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(CircleSortPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(CircleSortPresenter instance, AppManager appManager) {
            instance.appManager = appManager;
        }
}
