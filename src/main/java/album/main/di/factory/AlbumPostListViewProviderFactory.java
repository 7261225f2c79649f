/*
 * Exposes what the module's getView() returns as an AlbumPostListView dependency, and fails with a
 * NullPointerException carrying the provides message when the module returns null.
 */
package album.main.di.factory;

import album.main.contract.AlbumPostListView;

/**
 * Supplies the view stored in the module.
 */
public final class AlbumPostListViewProviderFactory implements dagger.internal.Factory<AlbumPostListView> {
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

  /**
   * Being static, it can be called without building a factory; a null module throws
   * NullPointerException at getView() before the null check on the view runs.
   */
  public static AlbumPostListView provideAlbumPostListView(AlbumPostListModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
