/*
 * Supplies the EmojiShareViewContract for injection by reading it from EmojiShareModule through
 * getView. get delegates to the static provideEmojiShareRepo, which throws a NullPointerException
 * if the module returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sticker.main.contract.EmojiShareViewContract;

public final class EmojiShareRepoFactory implements Factory<EmojiShareViewContract> {
  private final EmojiShareModule module;

  public EmojiShareRepoFactory(EmojiShareModule module) {
    this.module = module;
  }

  @Override
  public EmojiShareViewContract get() {
    // Reads the view from the module on each call, with no caching in this factory.
    return provideEmojiShareRepo(module);
  }

  public static EmojiShareRepoFactory create(EmojiShareModule module) {
    return new EmojiShareRepoFactory(module);
  }

  /**
   * Fails with a NullPointerException and the given message when getView returns null.
   */
  public static EmojiShareViewContract provideEmojiShareRepo(EmojiShareModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
