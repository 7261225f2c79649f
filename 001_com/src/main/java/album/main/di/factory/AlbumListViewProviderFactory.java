package album.main.di.factory;

import album.main.contract.AlbumListView;

/**
 * Supplies the view stored in the module.
 */
public final class AlbumListViewProviderFactory implements d.c.b_2<AlbumListView> {
  private final AlbumListModule module;

  public AlbumListViewProviderFactory(AlbumListModule module) {
    this.module = module;
  }

  @Override
  public AlbumListView get() {
    return provideAlbumListView(module);
  }

  public static AlbumListViewProviderFactory create(AlbumListModule module) {
    return new AlbumListViewProviderFactory(module);
  }

  public static AlbumListView provideAlbumListView(AlbumListModule instance) {
    return d.c.d_2.c(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
