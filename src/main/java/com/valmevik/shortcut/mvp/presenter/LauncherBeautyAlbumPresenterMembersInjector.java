/*
 * Static setters that write an error handler, Application, ImageLoader and AppManager into a
 * LauncherBeautyAlbumPresenter's fields, invoked by the factory right after construction.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LauncherBeautyAlbumPresenterMembersInjector implements MembersInjector<LauncherBeautyAlbumPresenter> {
  @Override
  public void injectMembers(LauncherBeautyAlbumPresenter instance) {
  }

  /**
   * A plain field assignment with no null check; a later call replaces the earlier value.
   */
  public static void injectErrorHandler(LauncherBeautyAlbumPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(LauncherBeautyAlbumPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's imageLoader field.
   */
  public static void injectImageLoader(LauncherBeautyAlbumPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LauncherBeautyAlbumPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
