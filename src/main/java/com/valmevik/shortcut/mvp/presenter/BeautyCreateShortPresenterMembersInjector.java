/*
 * Completes a BeautyCreateShortPresenter after its constructor returns:
 * BeautyCreateShortPresenterFactory.get() creates it, then invokes these static setters for error
 * handler, application, image loader and app manager, in that sequence. Each setter stores
 * straight into one presenter field, which therefore has to be accessible from this package.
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
public final class BeautyCreateShortPresenterMembersInjector implements dagger.MembersInjector<BeautyCreateShortPresenter> {
  @Override
  public void injectMembers(BeautyCreateShortPresenter instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public static void injectRxErrorHandler(BeautyCreateShortPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The value is stored exactly as passed, null included.
    instance.errorHandler = rxErrorHandler;
  }

  // A second call replaces the stored value; passing a null instance throws NullPointerException.
  public static void injectApplication(BeautyCreateShortPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BeautyCreateShortPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyCreateShortPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
