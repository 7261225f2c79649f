package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseThemePresenterMembersInjector implements d.b_2<UseThemePresenter> {
  public static void injectRxErrorHandler(UseThemePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Stores the given value as is, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(UseThemePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UseThemePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UseThemePresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
