/*
 * Fills the four framework-supplied fields of a BeautyCompletePresenter once it exists:
 * BeautyCompletePresenterFactory.get() constructs the presenter, then calls these static setters
 * in the order error handler, application, image loader, app manager. Each setter assigns one
 * presenter field directly, so those fields must stay visible within this package.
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
public final class BeautyCompletePresenterMembersInjector implements dagger.MembersInjector<BeautyCompletePresenter> {
  @Override
  public void injectMembers(BeautyCompletePresenter instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public static void injectRxErrorHandler(BeautyCompletePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Whatever is passed, null included, is stored unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  // Repeated calls overwrite the earlier value, and a null instance throws NullPointerException.
  public static void injectApplication(BeautyCompletePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BeautyCompletePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyCompletePresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
