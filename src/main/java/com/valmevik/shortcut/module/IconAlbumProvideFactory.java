/*
 * Supplies a LauncherBeautyModel2 by handing an IconAlbumModel from a provider to
 * IconAlbumModule.provideIconAlbum(). The instance get() resolves the model itself, while the
 * static provideIconAlbum() takes one that is already resolved.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.LauncherBeautyModel2;
import com.valmevik.shortcut.mvp.model.IconAlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Not cached. Every get() asks modelProvider again and calls provideIconAlbum() again.
 */
public final class IconAlbumProvideFactory implements Factory<LauncherBeautyModel2> {
  private final IconAlbumModule module;

  /**
   * The scope of this provider decides whether successive results share one IconAlbumModel.
   */
  private final Provider<IconAlbumModel> modelProvider;

  public IconAlbumProvideFactory(IconAlbumModule module,
      Provider<IconAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Does the same as the constructor, as a static entry point.
   */
  public static IconAlbumProvideFactory create(IconAlbumModule module,
      Provider<IconAlbumModel> modelProvider) {
    return new IconAlbumProvideFactory(module, modelProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static LauncherBeautyModel2 provideIconAlbum(IconAlbumModule instance,
      IconAlbumModel model) {
    return Preconditions.checkNotNull(instance.provideIconAlbum(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LauncherBeautyModel2 get() {
    // The model is resolved first, so if modelProvider.get() throws, the module is never called.
    return provideIconAlbum(module, modelProvider.get());
  }
}
