/*
 * Assigns the four framework-supplied fields of a UserSettingIconPresenter after construction:
 * UserSettingIconPresenterFactory.get() builds the presenter, then calls these static setters for
 * error handler, application, image loader and app manager, in that order. Each setter stores
 * directly into one presenter field, so those fields must be visible from this package.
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
public final class UserSettingIconPresenterMembersInjector implements dagger.MembersInjector<UserSettingIconPresenter> {
  @Override
  public void injectMembers(UserSettingIconPresenter instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public static void injectRxErrorHandler(UserSettingIconPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Whatever value arrives, null included, is stored unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(UserSettingIconPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UserSettingIconPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  // A repeated call replaces the earlier manager, and a null instance throws NullPointerException.
  public static void injectAppManager(UserSettingIconPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
