/*
 * Yields ThemeDetailModel values by feeding a BeautyPreviewModel from the model provider into
 * `ThemeDetailModule.provideBeautyPreview`. The static methods allow direct construction or direct
 * use of the binding.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.ThemeDetailModel;
import com.valmevik.shortcut.mvp.model.BeautyPreviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BeautyPreviewProvideFactory implements Factory<ThemeDetailModel> {
  private final ThemeDetailModule module;

  private final Provider<BeautyPreviewModel> modelProvider;

  public BeautyPreviewProvideFactory(ThemeDetailModule module,
      Provider<BeautyPreviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BeautyPreviewProvideFactory create(ThemeDetailModule module,
      Provider<BeautyPreviewModel> modelProvider) {
    return new BeautyPreviewProvideFactory(module, modelProvider);
  }

  public static ThemeDetailModel provideBeautyPreview(ThemeDetailModule instance,
      BeautyPreviewModel model) {
    // The module may not return null; if it does, NullPointerException with this message is
    // thrown.
    return Preconditions.checkNotNull(instance.provideBeautyPreview(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Both the model request and the module call happen on every `get()`, so repeated calls may
   * yield different objects.
   */
  @Override
  public ThemeDetailModel get() {
    return provideBeautyPreview(module, modelProvider.get());
  }
}
