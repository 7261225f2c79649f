/*
 * Supplies ChooseAppView values by calling `BeautyCreateShortModule.provideSettingsStore`. The
 * static method runs the binding without a factory.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.ChooseAppView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsStoreProvideFactory implements Factory<ChooseAppView> {
  private final BeautyCreateShortModule module;

  public SettingsStoreProvideFactory(BeautyCreateShortModule module) {
    this.module = module;
  }

  public static SettingsStoreProvideFactory create(BeautyCreateShortModule module) {
    return new SettingsStoreProvideFactory(module);
  }

  public static ChooseAppView provideSettingsStore(BeautyCreateShortModule instance) {
    // Throws NullPointerException with this message when the module's result is null.
    return Preconditions.checkNotNull(instance.provideSettingsStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Invokes the module on every call and keeps no instance between calls.
   */
  @Override
  public ChooseAppView get() {
    return provideSettingsStore(module);
  }
}
