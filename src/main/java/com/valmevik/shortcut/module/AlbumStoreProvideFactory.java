/*
 * Supplies LauncherBeautyView values by calling IconAlbumModule's `provideAlbumStore`; the static
 * method lets callers run the binding without a factory.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.LauncherBeautyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlbumStoreProvideFactory implements Factory<LauncherBeautyView> {
  private final IconAlbumModule module;

  public AlbumStoreProvideFactory(IconAlbumModule module) {
    this.module = module;
  }

  public static AlbumStoreProvideFactory create(IconAlbumModule module) {
    return new AlbumStoreProvideFactory(module);
  }

  public static LauncherBeautyView provideAlbumStore(IconAlbumModule instance) {
    // A null from the module is turned into a NullPointerException with this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideAlbumStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching: each `get()` asks the module again.
   */
  @Override
  public LauncherBeautyView get() {
    return provideAlbumStore(module);
  }
}
