/*
 * Supplies the MemeTextViewContract for injection by reading it from MemeTextModule through
 * getView, throwing a NullPointerException if that returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sticker.main.contract.MemeTextViewContract;

public final class MemeTextRepoFactory implements Factory<MemeTextViewContract> {
  private final MemeTextModule module;

  public MemeTextRepoFactory(MemeTextModule module) {
    this.module = module;
  }

  @Override
  public MemeTextViewContract get() {
    // Reads getView from the module on every call, with no caching in this factory.
    return provideMemeTextRepo(module);
  }

  public static MemeTextRepoFactory create(MemeTextModule module) {
    return new MemeTextRepoFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message if the module's getView returns null.
   */
  public static MemeTextViewContract provideMemeTextRepo(MemeTextModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
