/*
 * Supplies ChooseAppListView values through `BeautyCreateShortCutModule.provideCacheStore`. The
 * static method lets callers obtain one without creating the factory.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.ChooseAppListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreProvideFactory implements Factory<ChooseAppListView> {
  private final BeautyCreateShortCutModule module;

  public CacheStoreProvideFactory(BeautyCreateShortCutModule module) {
    this.module = module;
  }

  public static CacheStoreProvideFactory create(BeautyCreateShortCutModule module) {
    return new CacheStoreProvideFactory(module);
  }

  public static ChooseAppListView provideCacheStore(BeautyCreateShortCutModule instance) {
    // If the module returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideCacheStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call reaches the module again; callers needing a single instance must wrap this factory.
   */
  @Override
  public ChooseAppListView get() {
    return provideCacheStore(module);
  }
}
