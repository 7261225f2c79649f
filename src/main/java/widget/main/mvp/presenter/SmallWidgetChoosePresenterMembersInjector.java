/*
 * Static setters that write the four field-injected dependencies directly onto a
 * SmallWidgetChoosePresenter. The factory calls them sequentially right after constructing the
 * presenter.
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
public final class SmallWidgetChoosePresenterMembersInjector implements MembersInjector<SmallWidgetChoosePresenter> {
    /**
     * Since this throws, the presenter's fields can be set only through the static setters below.
     */
    @Override
    public void injectMembers(SmallWidgetChoosePresenter instance) {
        // The factory calls the static methods below after construction; this path is not used.
        throw new UnsupportedOperationException();
    }


    /**
     * The field is assigned directly, so the presenter must keep it visible to this package.
     */
    public static void injectErrorHandler(SmallWidgetChoosePresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(SmallWidgetChoosePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * Writes the ImageLoader argument into the presenter's imageLoader field.
     */
    public static void injectCommon(SmallWidgetChoosePresenter instance, ImageLoader common) {
        instance.imageLoader = common;
    }

    public static void injectAppManager(SmallWidgetChoosePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
