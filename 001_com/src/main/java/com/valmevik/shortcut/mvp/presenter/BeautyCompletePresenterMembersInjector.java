package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyCompletePresenterMembersInjector implements d.b_2<BeautyCompletePresenter> {
  public static void injectRxErrorHandler(BeautyCompletePresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Whatever is passed, null included, is stored unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BeautyCompletePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BeautyCompletePresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyCompletePresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
