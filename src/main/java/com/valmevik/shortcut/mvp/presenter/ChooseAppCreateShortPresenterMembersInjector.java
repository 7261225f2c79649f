/*
 * Static setters that assign an error handler, Application, ImageLoader and AppManager to a
 * ChooseAppCreateShortPresenter's fields, called by the factory immediately after construction.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseAppCreateShortPresenterMembersInjector implements MembersInjector<ChooseAppCreateShortPresenter> {
  @Override
  public void injectMembers(ChooseAppCreateShortPresenter instance) {
  }

  /**
   * Direct field assignment with no null check; a repeated call replaces the previous value.
   */
  public static void injectErrorHandler(ChooseAppCreateShortPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChooseAppCreateShortPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's dataCache field, so presenter code reaches the
   * loader through that field.
   */
  public static void injectImageLoader(ChooseAppCreateShortPresenter instance,
      ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  public static void injectAppManager(ChooseAppCreateShortPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
