/*
 * Produces AppHotModel values by taking a ChooseStartAppModel from the model provider and passing
 * it to `ChooseStartAppModule.provideChooseStartApp`. The statics create the factory or run the
 * binding without an instance.
 */
package com.valmevik.shortcut.module;

import com.valmevik.shortcut.mvp.contract.AppHotModel;
import com.valmevik.shortcut.mvp.model.ChooseStartAppModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChooseStartAppProvideFactory implements Factory<AppHotModel> {
  private final ChooseStartAppModule module;

  private final Provider<ChooseStartAppModel> modelProvider;

  public ChooseStartAppProvideFactory(ChooseStartAppModule module,
      Provider<ChooseStartAppModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChooseStartAppProvideFactory create(ChooseStartAppModule module,
      Provider<ChooseStartAppModel> modelProvider) {
    return new ChooseStartAppProvideFactory(module, modelProvider);
  }

  public static AppHotModel provideChooseStartApp(ChooseStartAppModule instance,
      ChooseStartAppModel model) {
    // A null from the module is rejected here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideChooseStartApp(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Fetches a model and calls the module on every request. Any sharing of the model comes from how
   * `modelProvider` was built.
   */
  @Override
  public AppHotModel get() {
    return provideChooseStartApp(module, modelProvider.get());
  }
}
