/*
 * Supplies the MemeTempleViewContract for injection by reading it from MemeTempleModule through
 * getView, throwing a NullPointerException if that returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sticker.main.contract.MemeTempleViewContract;

public final class MemeTempleRepoFactory implements Factory<MemeTempleViewContract> {
  private final MemeTempleModule module;

  public MemeTempleRepoFactory(MemeTempleModule module) {
    this.module = module;
  }

  @Override
  public MemeTempleViewContract get() {
    // Reads the view from the module on each call, with no caching here.
    return provideMemeTempleRepo(module);
  }

  public static MemeTempleRepoFactory create(MemeTempleModule module) {
    return new MemeTempleRepoFactory(module);
  }

  /**
   * A null from getView becomes a NullPointerException carrying the given message.
   */
  public static MemeTempleViewContract provideMemeTempleRepo(MemeTempleModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
