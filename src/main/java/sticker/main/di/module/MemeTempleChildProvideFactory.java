/*
 * Supplies the MemeTempleChildModelContract for injection. get takes a MemeTempleChildModel from
 * modelProvider and passes it, with MemeTempleChildModule, to provideMemeTempleChild, which calls
 * the module's provideModel and throws a NullPointerException if it returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sticker.main.contract.MemeTempleChildModelContract;
import sticker.main.emojiSticker.mvp.model.MemeTempleChildModel;

public final class MemeTempleChildProvideFactory implements Factory<MemeTempleChildModelContract> {
  private final MemeTempleChildModule module;

  private final Provider<MemeTempleChildModel> modelProvider;

  public MemeTempleChildProvideFactory(MemeTempleChildModule module,
      Provider<MemeTempleChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider for a model and the module for a contract; this factory keeps no
   * result between calls.
   */
  @Override
  public MemeTempleChildModelContract get() {
    return provideMemeTempleChild(module, modelProvider.get());
  }

  public static MemeTempleChildProvideFactory create(MemeTempleChildModule module,
      Provider<MemeTempleChildModel> modelProvider) {
    return new MemeTempleChildProvideFactory(module, modelProvider);
  }

  /**
   * The module's provideModel must return non-null, otherwise checkNotNull throws a
   * NullPointerException with the given message.
   */
  public static MemeTempleChildModelContract provideMemeTempleChild(
      MemeTempleChildModule instance, MemeTempleChildModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
