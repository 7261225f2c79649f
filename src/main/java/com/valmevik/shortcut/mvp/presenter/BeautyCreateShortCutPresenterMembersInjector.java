/*
 * Assigns the four framework-supplied fields of a BeautyCreateShortCutPresenter after
 * construction: BeautyCreateShortCutPresenterFactory.get() builds it, then calls these static
 * setters for error handler, application, image loader and app manager, in that order. Each one
 * writes a presenter field directly, so those fields must be reachable from this package.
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
public final class BeautyCreateShortCutPresenterMembersInjector implements dagger.MembersInjector<BeautyCreateShortCutPresenter> {
  @Override
  public void injectMembers(BeautyCreateShortCutPresenter instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public static void injectRxErrorHandler(BeautyCreateShortCutPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The argument is assigned unchanged, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BeautyCreateShortCutPresenter instance,
      Application application) {
    instance.application = application;
  }

  // This setter writes _imageLoader and the next writes _appManager, so renaming either presenter
  // field means changing the matching line here.
  public static void injectImageLoader(BeautyCreateShortCutPresenter instance,
      ImageLoader imageLoader) {
    instance._imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyCreateShortCutPresenter instance,
      AppManager appManager) {
    instance._appManager = appManager;
  }
}
