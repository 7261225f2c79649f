/*
 * Writes the shared services straight into an ApplyFineOrAppealRevealPresenter's fields.
 * ApplyFineOrAppealRevealPresenterFactory.get() calls the four static setters right after
 * constructing each presenter.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyFineOrAppealRevealPresenterInjector implements dagger.MembersInjector<ApplyFineOrAppealRevealPresenter> {
  @Override
  public void injectMembers(ApplyFineOrAppealRevealPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * A plain assignment with no checks: null is stored as given and a later call overwrites the
     * earlier value. The target field must be reachable from this package.
     */
    public static void injectErrorHandler(ApplyFineOrAppealRevealPresenter instance, RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(ApplyFineOrAppealRevealPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(ApplyFineOrAppealRevealPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(ApplyFineOrAppealRevealPresenter instance, AppManager appManager) {
            instance.appManager = appManager;
        }
}
