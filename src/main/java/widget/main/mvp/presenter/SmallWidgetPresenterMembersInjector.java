/*
 * Static setters that assign the four field-injected dependencies directly onto a
 * SmallWidgetPresenter. SmallWidgetPresenterFactory.get() calls them in order immediately after
 * construction.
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
@SuppressWarnings("all")
public final class SmallWidgetPresenterMembersInjector implements MembersInjector<SmallWidgetPresenter> {
    /**
     * Because this throws, the presenter's fields are filled only by the static setters.
     */
    @Override
    public void injectMembers(SmallWidgetPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }

    /**
     * The class keeps no state; every setter is static and needs no instance.
     */
    public SmallWidgetPresenterMembersInjector() {}

    /**
     * A direct field assignment, so the presenter must keep this field accessible from this
     * package.
     */
    public static void injectErrorHandler(SmallWidgetPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SmallWidgetPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Despite the method name, this writes the ImageLoader argument into the presenter's
     * imageLoader field.
     */
    public static void injectCache(SmallWidgetPresenter instance, ImageLoader cache) {
        instance.imageLoader = cache;
    }

    public static void injectAppManager(SmallWidgetPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
