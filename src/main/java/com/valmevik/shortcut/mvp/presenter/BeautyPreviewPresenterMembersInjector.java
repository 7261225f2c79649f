/*
 * Supplies the four framework objects a BeautyPreviewPresenter holds:
 * BeautyPreviewPresenterFactory.get() constructs the presenter and then calls these static setters
 * for error handler, application, image loader and app manager, in that order. Every setter
 * assigns a presenter field directly, so those fields need package visibility.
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
public final class BeautyPreviewPresenterMembersInjector implements dagger.MembersInjector<BeautyPreviewPresenter> {
  @Override
  public void injectMembers(BeautyPreviewPresenter instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public static void injectRxErrorHandler(BeautyPreviewPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Stores the value as given, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BeautyPreviewPresenter instance, Application application) {
    instance.application = application;
  }

  // Calling again overwrites the earlier loader; a null instance throws NullPointerException.
  public static void injectImageLoader(BeautyPreviewPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyPreviewPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
