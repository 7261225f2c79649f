/*
 * Static setters writing the four field-injected dependencies straight into a HomeWidgetPresenter.
 * The factory runs them sequentially immediately after constructing it.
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
public final class HomeWidgetPresenterMembersInjector implements MembersInjector<HomeWidgetPresenter> {
    /**
     * Since this throws, the static setters are the only route for filling the presenter's fields.
     */
    @Override
    public void injectMembers(HomeWidgetPresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }


    /**
     * The field is assigned directly, so it must remain accessible from this package.
     */
    public static void injectErrorHandler(HomeWidgetPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(HomeWidgetPresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Assigns the ImageLoader argument to the presenter's imageLoader field.
     */
    public static void injectCommon(HomeWidgetPresenter instance, ImageLoader common) {
        instance.imageLoader = common;
    }

    public static void injectAppManager(HomeWidgetPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
