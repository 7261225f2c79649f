/*
 * Supplies the MemeModelContract for injection by passing a MemeModel from modelProvider to
 * MemeModule.provideModel. get does this on each call, and provideMeme throws a
 * NullPointerException if the module returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sticker.main.contract.MemeModelContract;
import sticker.main.emojiSticker.mvp.model.MemeModel;

public final class MemeProvideFactory implements Factory<MemeModelContract> {
  private final MemeModule module;

  private final Provider<MemeModel> modelProvider;

  public MemeProvideFactory(MemeModule module, Provider<MemeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemeModelContract get() {
    // A fresh model is taken from modelProvider on each call, so what is shared depends on that
    // provider.
    return provideMeme(module, modelProvider.get());
  }

  public static MemeProvideFactory create(MemeModule module, Provider<MemeModel> modelProvider) {
    return new MemeProvideFactory(module, modelProvider);
  }

  /**
   * checkNotNull turns a null from provideModel into a NullPointerException carrying the given
   * message.
   */
  public static MemeModelContract provideMeme(MemeModule instance, MemeModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
