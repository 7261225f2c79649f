/*
 * Static setters that write the app manager, application, error handler and image loader into a
 * SaveImagePresenter's fields. SaveImagePresenterFactory calls all four after construction.
 */
package sudoku.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

public final class SaveImagePresenterMembersInjector implements MembersInjector<SaveImagePresenter> {
  @Override
  public void injectMembers(SaveImagePresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

    /**
     * Stores the AppManager argument in the presenter's appManager field. Like the other setters
     * it assigns directly, so the field must be reachable from this package, and any earlier value
     * is replaced.
     */
    public static void injectAppManager(SaveImagePresenter saveImagePresenter, AppManager activityStackManager) {
        saveImagePresenter.appManager = activityStackManager;
    }

    public static void injectApplication(SaveImagePresenter saveImagePresenter, Application application) {
        saveImagePresenter.application = application;
    }

    public static void injectErrorHandler(SaveImagePresenter saveImagePresenter, RxErrorHandler rxErrorHandler) {
        saveImagePresenter.rxErrorHandler = rxErrorHandler;
    }

    public static void injectImageLoader(SaveImagePresenter saveImagePresenter, ImageLoader imageLoader) {
        saveImagePresenter.imageLoader = imageLoader;
    }
}
