package album.main.di.factory;

import album.main.contract.MineAlbumView;

/**
 * Supplies the view stored in the module.
 */
public final class MineAlbumViewProviderFactory implements d.c.b_2<MineAlbumView> {
  private final MineAlbumModule module;

  public MineAlbumViewProviderFactory(MineAlbumModule module) {
    this.module = module;
  }

  @Override
  public MineAlbumView get() {
    return provideMineAlbumView(module);
  }

  public static MineAlbumViewProviderFactory create(MineAlbumModule module) {
    return new MineAlbumViewProviderFactory(module);
  }

  public static MineAlbumView provideMineAlbumView(MineAlbumModule instance) {
    return d.c.d_2.c(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
