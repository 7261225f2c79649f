/*
 * Sets the four framework-supplied fields of a BeautyRecommendPresenter after it is built:
 * BeautyRecommendPresenterFactory.get() constructs it, then calls these static setters in the
 * order error handler, application, image loader, app manager. Each setter writes one presenter
 * field directly, so those fields must remain visible inside this package.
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
public final class BeautyRecommendPresenterMembersInjector implements dagger.MembersInjector<BeautyRecommendPresenter> {
  @Override
  public void injectMembers(BeautyRecommendPresenter instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public static void injectRxErrorHandler(BeautyRecommendPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The given value is stored unchanged, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BeautyRecommendPresenter instance, Application application) {
    instance.application = application;
  }

  // Each call replaces the previous value, and a null instance throws NullPointerException.
  public static void injectImageLoader(BeautyRecommendPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyRecommendPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
