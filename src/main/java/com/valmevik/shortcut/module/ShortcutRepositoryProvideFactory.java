/*
 * Supplies AppSectionView values from `ChooseStartAppModule.provideRepository`; the static method
 * lets callers get one without creating the factory.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.AppSectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutRepositoryProvideFactory implements Factory<AppSectionView> {
  private final ChooseStartAppModule module;

  public ShortcutRepositoryProvideFactory(ChooseStartAppModule module) {
    this.module = module;
  }

  public static ShortcutRepositoryProvideFactory create(ChooseStartAppModule module) {
    return new ShortcutRepositoryProvideFactory(module);
  }

  public static AppSectionView provideRepository(ChooseStartAppModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown instead.
    return Preconditions.checkNotNull(instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module is asked again on each `get()`, so no instance is cached here.
   */
  @Override
  public AppSectionView get() {
    return provideRepository(module);
  }
}
