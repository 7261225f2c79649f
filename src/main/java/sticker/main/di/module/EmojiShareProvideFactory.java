/*
 * Supplies the EmojiShareModelContract for injection by asking EmojiShareModule to turn an
 * EmojiShareModel into that contract. get pulls a model from modelProvider on each call and passes
 * it with the module to provideEmojiShare, which rejects a null result.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import sticker.main.contract.EmojiShareModelContract;
import sticker.main.emojiSticker.mvp.model.EmojiShareModel;

public final class EmojiShareProvideFactory implements Factory<EmojiShareModelContract> {
  private final EmojiShareModule module;

  private final Provider<EmojiShareModel> modelProvider;

  public EmojiShareProvideFactory(EmojiShareModule module, Provider<EmojiShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Does no caching of its own; each call obtains a model from modelProvider and asks the module
   * again.
   */
  @Override
  public EmojiShareModelContract get() {
    return provideEmojiShare(module, modelProvider.get());
  }

  public static EmojiShareProvideFactory create(EmojiShareModule module,
      Provider<EmojiShareModel> modelProvider) {
    return new EmojiShareProvideFactory(module, modelProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if
   * provideModel returns null.
   */
  public static EmojiShareModelContract provideEmojiShare(EmojiShareModule instance,
      EmojiShareModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
