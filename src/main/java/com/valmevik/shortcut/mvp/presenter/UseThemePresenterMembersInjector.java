/*
 * Populates the four framework-supplied fields of a UseThemePresenter:
 * UseThemePresenterFactory.get() first constructs the presenter, then calls these static setters
 * for error handler, application, image loader and app manager, in that order. Every setter writes
 * straight into a presenter field, so those fields must be accessible within this package.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseThemePresenterMembersInjector implements dagger.MembersInjector<UseThemePresenter> {
  @Override
  public void injectMembers(UseThemePresenter instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public static void injectRxErrorHandler(UseThemePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Stores the given value as is, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(UseThemePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UseThemePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // Later calls overwrite the stored manager; a null instance throws NullPointerException.
  public static void injectAppManager(UseThemePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
