/*
 * Supplies the static setters that OriginalQuestionPresenterFactory.get() calls to place four
 * framework services into each new OriginalQuestionPresenter. Each one is a direct field write.
 */
package circle.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OriginalQuestionPresenterInjector implements dagger.MembersInjector<OriginalQuestionPresenter> {
  @Override
  public void injectMembers(OriginalQuestionPresenter instance) {
    // Fields are set through the static inject methods below.
  }

    /**
     * Stores the handler without checking it, null included. A later call replaces it, and the
     * field must be visible from this package.
     */
    public static void injectErrorHandler(OriginalQuestionPresenter instance,
            RxErrorHandler errorHandler) {
            instance.errorHandler = errorHandler;
        }

    public static void injectApplication(OriginalQuestionPresenter instance, Application application) {
            instance.application = application;
        }

    public static void injectImageLoader(OriginalQuestionPresenter instance,
            com.jess.arms.http.imageloader.ImageLoader imageLoader) {
            instance.imageLoader = imageLoader;
        }

    public static void injectAppManager(OriginalQuestionPresenter instance,
            AppManager appManager) {
            instance.appManager = appManager;
        }
}
