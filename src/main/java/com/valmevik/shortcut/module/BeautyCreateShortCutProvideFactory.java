/*
 * Produces FavoriteView-side FavoriteModel values: each request takes a BeautyCreateShortCutModel
 * from the model provider and hands it to
 * `BeautyCreateShortCutModule.provideBeautyCreateShortCut`. The statics allow construction or a
 * one-off call without an instance.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.FavoriteModel;
import com.valmevik.shortcut.mvp.model.BeautyCreateShortCutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BeautyCreateShortCutProvideFactory implements Factory<FavoriteModel> {
  private final BeautyCreateShortCutModule module;

  private final Provider<BeautyCreateShortCutModel> modelProvider;

  public BeautyCreateShortCutProvideFactory(BeautyCreateShortCutModule module,
      Provider<BeautyCreateShortCutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BeautyCreateShortCutProvideFactory create(BeautyCreateShortCutModule module,
      Provider<BeautyCreateShortCutModel> modelProvider) {
    return new BeautyCreateShortCutProvideFactory(module, modelProvider);
  }

  public static FavoriteModel provideBeautyCreateShortCut(BeautyCreateShortCutModule instance,
      BeautyCreateShortCutModel model) {
    // A null return from the module becomes a NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideBeautyCreateShortCut(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Runs the module method anew per call with a freshly requested model; caching, if wanted, must
   * come from the provider that wraps this factory.
   */
  @Override
  public FavoriteModel get() {
    return provideBeautyCreateShortCut(module, modelProvider.get());
  }
}
