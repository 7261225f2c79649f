/*
 * Hands the module's getView() result to the dependency graph as an AlbumListView, and throws
 * NullPointerException with the message below instead of ever passing on null.
 */
package album.main.di.factory;

import album.main.contract.AlbumListView;

/**
 * Supplies the view stored in the module.
 */
public final class AlbumListViewProviderFactory implements dagger.internal.Factory<AlbumListView> {
  private final AlbumListModule module;

  public AlbumListViewProviderFactory(AlbumListModule module) {
    this.module = module;
  }

  @Override
  public AlbumListView get() {
    // Nothing is cached here, so each get() asks the module again, and any reuse of one view must
    // come from a wrapper around this factory.
    return provideAlbumListView(module);
  }

  public static AlbumListViewProviderFactory create(AlbumListModule module) {
    return new AlbumListViewProviderFactory(module);
  }

  public static AlbumListView provideAlbumListView(AlbumListModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
