/*
 * Static setters that assign an error handler, Application, ImageLoader and AppManager to a
 * LauncherBeautyPresenter's fields. The factory calls all four right after it constructs the
 * presenter, so each field holds whatever its provider returned for that get call.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherBeautyPresenterMembersInjector implements MembersInjector<LauncherBeautyPresenter> {
    @Override
    public void injectMembers(LauncherBeautyPresenter instance) {
    }

    /**
     * A direct field write with no null check; calling it again overwrites the earlier handler.
     */
    public static void injectErrorHandler(LauncherBeautyPresenter instance,
                                          RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void injectApplication(LauncherBeautyPresenter instance,
                                         Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader is stored in the presenter's imageLoader field.
     */
    public static void injectImageLoader(LauncherBeautyPresenter instance,
                                         ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Also a plain assignment; the AppManager instance is whatever the factory's provider
     * returned.
     */
    public static void injectAppManager(LauncherBeautyPresenter instance,
                                        AppManager appManager) {
        instance.appManager = appManager;
    }
}
