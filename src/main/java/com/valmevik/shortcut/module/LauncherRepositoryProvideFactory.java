/*
 * Supplies LauncherBeautyPresenter2 values by calling `FragmentModule.provideLauncherRepository`.
 * The static method allows use without building the factory.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.LauncherBeautyPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherRepositoryProvideFactory implements Factory<LauncherBeautyPresenter2> {
  private final FragmentModule module;

  public LauncherRepositoryProvideFactory(FragmentModule module) {
    this.module = module;
  }

  public static LauncherRepositoryProvideFactory create(FragmentModule module) {
    return new LauncherRepositoryProvideFactory(module);
  }

  public static LauncherBeautyPresenter2 provideLauncherRepository(FragmentModule instance) {
    // Rejects a null module result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLauncherRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to the module each time, so repeated calls are not guaranteed to return one object.
   */
  @Override
  public LauncherBeautyPresenter2 get() {
    return provideLauncherRepository(module);
  }
}
