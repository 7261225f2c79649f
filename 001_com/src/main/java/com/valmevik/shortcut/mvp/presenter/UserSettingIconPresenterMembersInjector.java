package com.valmevik.shortcut.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.c.b_2;
import com.jess.arms.integration.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserSettingIconPresenterMembersInjector implements d.b_2<UserSettingIconPresenter> {
  public static void injectRxErrorHandler(UserSettingIconPresenter instance,
      RxErrorHandler rxErrorHandler) {
    // Whatever value arrives, null included, is stored unchanged.
    instance.errorHandler = rxErrorHandler;
  }

  public static void injectApplication(UserSettingIconPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UserSettingIconPresenter instance, b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UserSettingIconPresenter instance,
      g_2 appManager) {
    instance.appManager = appManager;
  }
}
