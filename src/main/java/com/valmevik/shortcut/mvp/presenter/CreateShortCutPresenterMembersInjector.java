/*
 * Static setters that assign an error handler, Application, ImageLoader and AppManager to a
 * CreateShortCutPresenter's fields, called by the factory right after construction.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateShortCutPresenterMembersInjector implements MembersInjector<CreateShortCutPresenter> {
  @Override
  public void injectMembers(CreateShortCutPresenter instance) {
  }

  /**
   * A plain field write without a null check; a second call overwrites the first.
   */
  public static void injectErrorHandler(CreateShortCutPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CreateShortCutPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's dataCache field.
   */
  public static void injectImageLoader(CreateShortCutPresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  public static void injectAppManager(CreateShortCutPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
