/*
 * Supplies the MemeTextModelContract for injection by passing a MemeTextModel from modelProvider
 * to MemeTextModule.provideModel. get repeats this on each call, and provideMemeText throws a
 * NullPointerException if the module returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sticker.main.contract.MemeTextModelContract;
import sticker.main.emojiSticker.mvp.model.MemeTextModel;

public final class MemeTextProvideFactory implements Factory<MemeTextModelContract> {
  private final MemeTextModule module;

  private final Provider<MemeTextModel> modelProvider;

  public MemeTextProvideFactory(MemeTextModule module, Provider<MemeTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemeTextModelContract get() {
    // Each call takes a model from modelProvider; this factory stores neither the model nor the
    // result.
    return provideMemeText(module, modelProvider.get());
  }

  public static MemeTextProvideFactory create(MemeTextModule module,
      Provider<MemeTextModel> modelProvider) {
    return new MemeTextProvideFactory(module, modelProvider);
  }

  /**
   * checkNotNull throws a NullPointerException with the given message when provideModel returns
   * null.
   */
  public static MemeTextModelContract provideMemeText(MemeTextModule instance, MemeTextModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
