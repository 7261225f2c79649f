/*
 * Static setters that write the four field-injected dependencies directly onto a
 * MemorialDayDialogPresenter. The matching factory calls them in sequence right after constructing
 * the presenter.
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
public final class MemorialDayDialogPresenterMembersInjector implements MembersInjector<MemorialDayDialogPresenter> {
    /**
     * As this throws, filling the presenter's fields depends entirely on the static setters below.
     */
    @Override
    public void injectMembers(MemorialDayDialogPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }


    /**
     * The assignment is direct, so the presenter has to keep this field reachable from this
     * package.
     */
    public static void injectErrorHandler(MemorialDayDialogPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(MemorialDayDialogPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Sets the presenter's imageLoader field to the given ImageLoader.
     */
    public static void injectCommon(MemorialDayDialogPresenter instance, ImageLoader common) {
        instance.imageLoader = common;
    }

    public static void injectAppManager(MemorialDayDialogPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
