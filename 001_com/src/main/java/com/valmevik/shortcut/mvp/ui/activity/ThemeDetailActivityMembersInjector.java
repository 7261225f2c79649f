package com.valmevik.shortcut.mvp.ui.activity;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import d.b_2;

public final class ThemeDetailActivityMembersInjector implements b_2<ThemeDetailActivity> {
  public ThemeDetailActivityMembersInjector() {
  }

  /**
   * Assigns the presenter field directly, with no null check.
   */
  public static void injectPresenter(ThemeDetailActivity instance, PostMainPresenter presenter) {
    instance.postMainPresenter = presenter;
  }
}
