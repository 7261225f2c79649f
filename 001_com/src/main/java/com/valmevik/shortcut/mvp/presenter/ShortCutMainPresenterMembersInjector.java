package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortCutMainPresenterMembersInjector implements d.b_2<ShortCutMainPresenter> {
  public static void injectRxErrorHandler(ShortCutMainPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The value is stored exactly as given, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(ShortCutMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ShortCutMainPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(ShortCutMainPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
