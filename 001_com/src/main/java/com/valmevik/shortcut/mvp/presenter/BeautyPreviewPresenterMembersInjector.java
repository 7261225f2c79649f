package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyPreviewPresenterMembersInjector implements d.b_2<BeautyPreviewPresenter> {
  public static void injectRxErrorHandler(BeautyPreviewPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Stores the value as given, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BeautyPreviewPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BeautyPreviewPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyPreviewPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
