/*
 * Static setters that write an error handler, Application, ImageLoader and AppManager straight
 * into a BeautyWallpaperPresenter's fields; the factory calls all four right after constructing
 * the presenter.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BeautyWallpaperPresenterMembersInjector implements MembersInjector<BeautyWallpaperPresenter> {
  @Override
  public void injectMembers(BeautyWallpaperPresenter instance) {
  }

  /**
   * A plain field assignment with no null check; calling it again overwrites the earlier value.
   */
  public static void injectErrorHandler(BeautyWallpaperPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BeautyWallpaperPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's imageLoader field.
   */
  public static void injectImageLoader(BeautyWallpaperPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyWallpaperPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
