/*
 * Static setters that put an error handler, Application, ImageLoader and AppManager into an
 * IconAlbumPresenter's fields; the factory calls them right after construction.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IconAlbumPresenterMembersInjector implements MembersInjector<IconAlbumPresenter> {
  @Override
  public void injectMembers(IconAlbumPresenter instance) {
  }

  /**
   * A direct assignment with no null check; repeated calls replace the value.
   */
  public static void injectErrorHandler(IconAlbumPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IconAlbumPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's dataCache field.
   */
  public static void injectImageLoader(IconAlbumPresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  public static void injectAppManager(IconAlbumPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
