/*
 * Static setters that assign the four field-injected dependencies directly onto a
 * BeautifulWidgetPresenter. BeautifulWidgetPresenterFactory.get() calls them in sequence right
 * after the constructor returns.
 */
package widget.main.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter成员注入类
 */
public final class BeautifulWidgetPresenterMembersInjector implements MembersInjector<BeautifulWidgetPresenter> {
    /**
     * Because this method throws, the presenter's fields can only be filled through the static
     * setters below.
     */
    @Override
    public void injectMembers(BeautifulWidgetPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }


    /**
     * Assigns the field directly, so the presenter must keep these fields accessible from this
     * package.
     */
    public static void injectErrorHandler(BeautifulWidgetPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(BeautifulWidgetPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the ImageLoader argument into the presenter's imageLoader field.
     */
    public static void injectCommon(BeautifulWidgetPresenter instance, ImageLoader common) {
        instance.imageLoader = common;
    }

    public static void injectAppManager(BeautifulWidgetPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
