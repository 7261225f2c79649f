/*
 * Static setters assigning the four field-injected dependencies straight onto a
 * SelectedDeskSmallWidgetPresenter. SelectedDeskSmallWidgetPresenterFactory.get() invokes them one
 * by one immediately after construction.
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
public final class SelectedDeskSmallWidgetPresenterMembersInjector implements MembersInjector<SelectedDeskSmallWidgetPresenter> {
    /**
     * Because this throws, the static setters below are the only way the presenter's fields get
     * filled.
     */
    @Override
    public void injectMembers(SelectedDeskSmallWidgetPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }


    /**
     * A direct field write, which requires the presenter to keep this field accessible within the
     * package.
     */
    public static void injectErrorHandler(SelectedDeskSmallWidgetPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SelectedDeskSmallWidgetPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader argument in the presenter's imageLoader field.
     */
    public static void injectCommon(SelectedDeskSmallWidgetPresenter instance, ImageLoader common) {
        instance.imageLoader = common;
    }

    public static void injectAppManager(SelectedDeskSmallWidgetPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
