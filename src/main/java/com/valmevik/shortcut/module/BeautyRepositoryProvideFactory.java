/*
 * Supplies ThemeDetailView values from `ThemeDetailModule.provideBeautyRepository`. The static
 * method runs the binding without needing a factory instance.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.ThemeDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BeautyRepositoryProvideFactory implements Factory<ThemeDetailView> {
  private final ThemeDetailModule module;

  public BeautyRepositoryProvideFactory(ThemeDetailModule module) {
    this.module = module;
  }

  public static BeautyRepositoryProvideFactory create(ThemeDetailModule module) {
    return new BeautyRepositoryProvideFactory(module);
  }

  public static ThemeDetailView provideBeautyRepository(ThemeDetailModule instance) {
    // Converts a null module result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideBeautyRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls the module each time; no instance is kept between calls.
   */
  @Override
  public ThemeDetailView get() {
    return provideBeautyRepository(module);
  }
}
