/*
 * Fills four fields of an already constructed ShortCutMainPresenter by plain assignment, with one
 * static method per field. ShortCutMainPresenterFactory.get() calls these methods after creating
 * the presenter.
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
public final class ShortCutMainPresenterMembersInjector implements dagger.MembersInjector<ShortCutMainPresenter> {
  // Any call to this method ends in UnsupportedOperationException and leaves the presenter's
  // fields untouched.
  @Override
  public void injectMembers(ShortCutMainPresenter instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public static void injectRxErrorHandler(ShortCutMainPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Direct assignment requires the field to be reachable from this package. Each setter
    // overwrites whatever value was there before, null included, without any check.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ShortCutMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShortCutMainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShortCutMainPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
