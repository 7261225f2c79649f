package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyCreateShortPresenterMembersInjector implements d.b_2<BeautyCreateShortPresenter> {
  public static void injectRxErrorHandler(BeautyCreateShortPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The value is stored exactly as passed, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BeautyCreateShortPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BeautyCreateShortPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyCreateShortPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
