/*
 * Produces BeautyModel values by taking a LauncherBeautyAlbumModel from the model provider and
 * passing it to `FragmentModule.provideLauncherBeautyAlbum`. Static helpers let callers create the
 * factory or invoke the binding once without an instance.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.BeautyModel;
import com.valmevik.shortcut.mvp.model.LauncherBeautyAlbumModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LauncherBeautyAlbumProvideFactory implements Factory<BeautyModel> {
  private final FragmentModule module;

  private final Provider<LauncherBeautyAlbumModel> modelProvider;

  public LauncherBeautyAlbumProvideFactory(FragmentModule module,
      Provider<LauncherBeautyAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static LauncherBeautyAlbumProvideFactory create(FragmentModule module,
      Provider<LauncherBeautyAlbumModel> modelProvider) {
    return new LauncherBeautyAlbumProvideFactory(module, modelProvider);
  }

  public static BeautyModel provideLauncherBeautyAlbum(FragmentModule instance,
      LauncherBeautyAlbumModel model) {
    // A null from the module surfaces as a NullPointerException with this message rather than
    // reaching a consumer.
    return Preconditions.checkNotNull(instance.provideLauncherBeautyAlbum(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The model is requested and the module called again on every invocation; any reuse comes from
   * wrapping providers.
   */
  @Override
  public BeautyModel get() {
    return provideLauncherBeautyAlbum(module, modelProvider.get());
  }
}
