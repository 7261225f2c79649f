/*
 * Supplies the MemeViewContract for injection by reading it from MemeModule through getView,
 * throwing a NullPointerException if the module returns null.
 */
package sticker.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sticker.main.contract.MemeViewContract;

public final class MemeRepoFactory implements Factory<MemeViewContract> {
  private final MemeModule module;

  public MemeRepoFactory(MemeModule module) {
    this.module = module;
  }

  @Override
  public MemeViewContract get() {
    // No caching here; each call reads getView from the module again.
    return provideMemeRepo(module);
  }

  public static MemeRepoFactory create(MemeModule module) {
    return new MemeRepoFactory(module);
  }

  /**
   * Throws a NullPointerException with the given message if getView returns null.
   */
  public static MemeViewContract provideMemeRepo(MemeModule instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
