/*
 * Writes the service fields of a ShowHeadActivityPresenter through plain assignment, so the
 * presenter's fields need package visibility; ShowHeadActivityPresenterFactory.get() calls each of
 * these four setters once after the constructor returns.
 */
package mine.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShowHeadActivityPresenterMembersInjector implements dagger.MembersInjector<ShowHeadActivityPresenter> {
  /**
   * This throws on every call, so injecting through the MembersInjector interface is not possible
   * here.
   */
  @Override
  public void injectMembers(ShowHeadActivityPresenter instance) {
    // Like the injectors beside it: the component calls the static methods below.
    throw new UnsupportedOperationException();
  }

    public static void injectErrorHandler(ShowHeadActivityPresenter instance,
                                          RxErrorHandler errorHandler) {
        // No null check is made, so null is stored as passed, and calling a setter twice keeps
        // only the last value.
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(ShowHeadActivityPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(ShowHeadActivityPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(ShowHeadActivityPresenter instance,
                                        com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
