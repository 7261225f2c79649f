/*
 * Static setters that write the four field-injected dependencies onto a DeskPopAnimPresenter. The
 * factory invokes them one after another immediately after constructing the presenter.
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
public final class DeskPopAnimPresenterMembersInjector implements MembersInjector<DeskPopAnimPresenter> {
    /**
     * Since this throws, the only way to fill the fields is through the static setters.
     */
    @Override
    public void injectMembers(DeskPopAnimPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }


    /**
     * A direct field assignment, which requires the presenter's field to be reachable from this
     * package.
     */
    public static void injectErrorHandler(DeskPopAnimPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(DeskPopAnimPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Stores the ImageLoader argument in the presenter's imageLoader field.
     */
    public static void injectCommon(DeskPopAnimPresenter instance, ImageLoader common) {
        instance.imageLoader = common;
    }

    public static void injectAppManager(DeskPopAnimPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
