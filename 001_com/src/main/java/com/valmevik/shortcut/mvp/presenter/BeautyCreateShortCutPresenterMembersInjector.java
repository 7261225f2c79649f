package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyCreateShortCutPresenterMembersInjector implements d.b_2<BeautyCreateShortCutPresenter> {
  public static void injectRxErrorHandler(BeautyCreateShortCutPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The argument is assigned unchanged, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BeautyCreateShortCutPresenter instance,
      Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BeautyCreateShortCutPresenter instance,
      b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyCreateShortCutPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
