/*
 * Supplies the MemeTempleModelContract for injection by converting a MemeTempleModel through
 * MemeTempleModule.provideModel. get obtains the model from modelProvider on each call, and
 * provideMemeTemple throws a NullPointerException if the module returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sticker.main.contract.MemeTempleModelContract;
import sticker.main.emojiSticker.mvp.model.MemeTempleModel;

public final class MemeTempleProvideFactory implements Factory<MemeTempleModelContract> {
  private final MemeTempleModule module;

  private final Provider<MemeTempleModel> modelProvider;

  public MemeTempleProvideFactory(MemeTempleModule module, Provider<MemeTempleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemeTempleModelContract get() {
    // No result is kept between calls; each one fetches a model and asks the module again.
    return provideMemeTemple(module, modelProvider.get());
  }

  public static MemeTempleProvideFactory create(MemeTempleModule module,
      Provider<MemeTempleModel> modelProvider) {
    return new MemeTempleProvideFactory(module, modelProvider);
  }

  /**
   * Throws a NullPointerException with the given message if provideModel returns null.
   */
  public static MemeTempleModelContract provideMemeTemple(MemeTempleModule instance,
      MemeTempleModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
