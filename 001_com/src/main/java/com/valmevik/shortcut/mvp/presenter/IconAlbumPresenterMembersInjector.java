package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The static setters write presenter fields directly, so those fields cannot be private.
 */
public final class IconAlbumPresenterMembersInjector implements MembersInjector<IconAlbumPresenter> {
  @Override
  public void injectMembers(IconAlbumPresenter instance) {
  }

  /**
   * No null check is made; a null argument is stored unchanged.
   */
  public static void injectErrorHandler(IconAlbumPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IconAlbumPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(IconAlbumPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(IconAlbumPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
