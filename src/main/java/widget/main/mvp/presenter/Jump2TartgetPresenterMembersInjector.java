/*
 * Static setters that assign the four field-injected dependencies onto a jump2TartgetPresenter.
 * Jump2TartgetPresenterFactory.get() calls them directly after construction.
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
public final class Jump2TartgetPresenterMembersInjector implements MembersInjector<jump2TartgetPresenter> {
    /**
     * Because this throws, the presenter's fields are set only through the static setters.
     */
    @Override
    public void injectMembers(jump2TartgetPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }


    /**
     * A direct assignment, so this field must stay visible to classes in this package.
     */
    public static void injectErrorHandler(jump2TartgetPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(jump2TartgetPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the ImageLoader argument into the presenter's imageLoader field.
     */
    public static void injectCommon(jump2TartgetPresenter instance, ImageLoader common) {
        instance.imageLoader = common;
    }

    public static void injectAppManager(jump2TartgetPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
