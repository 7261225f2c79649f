package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyRecommendPresenterMembersInjector implements d.b_2<BeautyRecommendPresenter> {
  public static void injectRxErrorHandler(BeautyRecommendPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // The given value is stored unchanged, null included.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(BeautyRecommendPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(BeautyRecommendPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(BeautyRecommendPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
