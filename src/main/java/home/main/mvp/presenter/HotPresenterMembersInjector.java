/*
 * Four static setters used by HotPresenterFactory.get() after construction; each writes one
 * HotPresenter field and replaces whatever value it held before, with no null check.
 */
package home.main.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Plain field assignments into HotPresenter with no null check. Renaming or privatising those
 * fields breaks these methods.
 */
public final class HotPresenterMembersInjector implements dagger.MembersInjector<HotPresenter> {
  @Override
  public void injectMembers(HotPresenter instance) {
  }


    /**
     * Writes errorHandler even though the parameter and method say rxErrorHandler; a rename in
     * HotPresenter must be matched here.
     */
    public static void injectRxErrorHandler(HotPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(HotPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(HotPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(HotPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }
}
