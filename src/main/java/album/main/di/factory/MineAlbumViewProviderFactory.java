/*
 * Turns the module's getView() result into a MineAlbumView binding, throwing NullPointerException
 * rather than ever returning null.
 */
package album.main.di.factory;

import album.main.contract.MineAlbumView;

/**
 * Supplies the view stored in the module.
 */
public final class MineAlbumViewProviderFactory implements dagger.internal.Factory<MineAlbumView> {
  private final MineAlbumModule module;

  public MineAlbumViewProviderFactory(MineAlbumModule module) {
    this.module = module;
  }

  @Override
  public MineAlbumView get() {
    // Nothing is kept between calls, so every get() repeats getView() on the module given at
    // construction.
    return provideMineAlbumView(module);
  }

  public static MineAlbumViewProviderFactory create(MineAlbumModule module) {
    return new MineAlbumViewProviderFactory(module);
  }

  public static MineAlbumView provideMineAlbumView(MineAlbumModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
