package com.valmevik.shortcut.mvp.ui.activity;

import com.pelletia.library.api.mvp.presenter.PostMainPresenter;

import dagger.MembersInjector;

public final class ThemeDetailActivityMembersInjector implements MembersInjector<ThemeDetailActivity> {
  @Override
  public void injectMembers(ThemeDetailActivity instance) {
    // The factory calls the static methods below after construction; this path is not used.
    throw new UnsupportedOperationException();
  }

  public ThemeDetailActivityMembersInjector() {
  }

  /**
   * Assigns the presenter field directly, with no null check.
   */
  public static void injectPresenter(ThemeDetailActivity instance, PostMainPresenter presenter) {
    instance.postMainPresenter = presenter;
  }
}
