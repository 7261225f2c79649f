/*
 * Supplies CategoryView values via `CreateShortCutModule.provideLocalStore`; the static method
 * lets callers skip the factory instance.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.CategoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalStoreProvideFactory implements Factory<CategoryView> {
  private final CreateShortCutModule module;

  public LocalStoreProvideFactory(CreateShortCutModule module) {
    this.module = module;
  }

  public static LocalStoreProvideFactory create(CreateShortCutModule module) {
    return new LocalStoreProvideFactory(module);
  }

  public static CategoryView provideLocalStore(CreateShortCutModule instance) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the module anew on each request; nothing is cached.
   */
  @Override
  public CategoryView get() {
    return provideLocalStore(module);
  }
}
