/*
 * Supplies the MemeTempleChildViewContract for injection by reading it from MemeTempleChildModule
 * through getView, throwing a NullPointerException if that returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sticker.main.contract.MemeTempleChildViewContract;

public final class MemeTempleChildRepoFactory implements Factory<MemeTempleChildViewContract> {
  private final MemeTempleChildModule module;

  public MemeTempleChildRepoFactory(MemeTempleChildModule module) {
    this.module = module;
  }

  @Override
  public MemeTempleChildViewContract get() {
    // Reads getView from the module on every call; this factory caches nothing.
    return provideMemeTempleChildRepo(module);
  }

  public static MemeTempleChildRepoFactory create(MemeTempleChildModule module) {
    return new MemeTempleChildRepoFactory(module);
  }

  /**
   * checkNotNull rejects a null view from the module with a NullPointerException and the given
   * message.
   */
  public static MemeTempleChildViewContract provideMemeTempleChildRepo(
      MemeTempleChildModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
