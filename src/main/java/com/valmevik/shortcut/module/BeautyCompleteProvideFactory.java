/*
 * Produces IconModel values by pulling a BeautyCompleteModel from the model provider and passing
 * it to `BeautyCompleteModule.provideBeautyComplete`. The static `create` and
 * `provideBeautyComplete` let callers build the factory or run the binding directly.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.IconModel;
import com.valmevik.shortcut.mvp.model.BeautyCompleteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BeautyCompleteProvideFactory implements Factory<IconModel> {
  private final BeautyCompleteModule module;

  private final Provider<BeautyCompleteModel> modelProvider;

  public BeautyCompleteProvideFactory(BeautyCompleteModule module,
      Provider<BeautyCompleteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BeautyCompleteProvideFactory create(BeautyCompleteModule module,
      Provider<BeautyCompleteModel> modelProvider) {
    return new BeautyCompleteProvideFactory(module, modelProvider);
  }

  public static IconModel provideBeautyComplete(BeautyCompleteModule instance,
      BeautyCompleteModel model) {
    // Rejects a null result from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideBeautyComplete(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pulls the model first and then asks the module, on every call. Whether the model is shared
   * depends on how `modelProvider` was wrapped.
   */
  @Override
  public IconModel get() {
    return provideBeautyComplete(module, modelProvider.get());
  }
}
