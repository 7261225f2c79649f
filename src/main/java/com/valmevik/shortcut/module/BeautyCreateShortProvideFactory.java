/*
 * Turns a BeautyCreateShortModel, obtained from the model provider, into a WallpaperModel via
 * `BeautyCreateShortModule.provideBeautyCreateShort`. Static helpers let callers create the
 * factory or invoke the binding directly.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.WallpaperModel;
import com.valmevik.shortcut.mvp.model.BeautyCreateShortModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BeautyCreateShortProvideFactory implements Factory<WallpaperModel> {
  private final BeautyCreateShortModule module;

  private final Provider<BeautyCreateShortModel> modelProvider;

  public BeautyCreateShortProvideFactory(BeautyCreateShortModule module,
      Provider<BeautyCreateShortModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BeautyCreateShortProvideFactory create(BeautyCreateShortModule module,
      Provider<BeautyCreateShortModel> modelProvider) {
    return new BeautyCreateShortProvideFactory(module, modelProvider);
  }

  public static WallpaperModel provideBeautyCreateShort(BeautyCreateShortModule instance,
      BeautyCreateShortModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBeautyCreateShort(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call requests a model and invokes the module again; nothing is cached at this level.
   */
  @Override
  public WallpaperModel get() {
    return provideBeautyCreateShort(module, modelProvider.get());
  }
}
