package album.main.di.factory;

import album.main.contract.AlbumPostListView;

/**
 * Supplies the view stored in the module.
 */
public final class AlbumPostListViewProviderFactory implements d.c.b_2<AlbumPostListView> {
  private final AlbumPostListModule module;

  public AlbumPostListViewProviderFactory(AlbumPostListModule module) {
    this.module = module;
  }

  @Override
  public AlbumPostListView get() {
    return provideAlbumPostListView(module);
  }

  public static AlbumPostListViewProviderFactory create(AlbumPostListModule module) {
    return new AlbumPostListViewProviderFactory(module);
  }

  public static AlbumPostListView provideAlbumPostListView(AlbumPostListModule instance) {
    return d.c.d_2.c(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
