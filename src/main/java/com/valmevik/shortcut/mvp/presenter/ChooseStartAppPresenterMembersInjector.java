/*
 * Static setters that write an error handler, Application, ImageLoader and AppManager into a
 * ChooseStartAppPresenter's fields, invoked by the factory straight after construction.
 */
package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseStartAppPresenterMembersInjector implements MembersInjector<ChooseStartAppPresenter> {
  @Override
  public void injectMembers(ChooseStartAppPresenter instance) {
  }

  /**
   * Assigns the field directly with no null check; calling it again replaces the value.
   */
  public static void injectErrorHandler(ChooseStartAppPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(ChooseStartAppPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's dataCache field, which is where presenter code
   * finds it.
   */
  public static void injectImageLoader(ChooseStartAppPresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  public static void injectAppManager(ChooseStartAppPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
