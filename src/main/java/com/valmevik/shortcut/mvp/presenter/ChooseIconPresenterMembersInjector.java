/*
 * Static setters that place an error handler, Application, ImageLoader and AppManager into a
 * ChooseIconPresenter's fields; the factory invokes them right after the constructor.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseIconPresenterMembersInjector implements MembersInjector<ChooseIconPresenter> {
  @Override
  public void injectMembers(ChooseIconPresenter instance) {
  }

  /**
   * A plain field write with no null check; later calls overwrite earlier ones.
   */
  public static void injectErrorHandler(ChooseIconPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChooseIconPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's dataCache field.
   */
  public static void injectImageLoader(ChooseIconPresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  public static void injectAppManager(ChooseIconPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
