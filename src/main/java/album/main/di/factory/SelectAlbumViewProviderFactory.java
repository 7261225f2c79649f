/*
 * Provides the SelectAlbumView returned by the module's getView(), checked so that a null view
 * ends in a NullPointerException with the provides message.
 */
package album.main.di.factory;

import album.main.contract.SelectAlbumView;

/**
 * Supplies the view stored in the module.
 */
public final class SelectAlbumViewProviderFactory implements dagger.internal.Factory<SelectAlbumView> {
  private final SelectAlbumModule module;

  public SelectAlbumViewProviderFactory(SelectAlbumModule module) {
    this.module = module;
  }

  @Override
  public SelectAlbumView get() {
    return provideSelectAlbumView(module);
  }

  /**
   * This does the same as the public constructor, and neither checks module for null, so a null
   * module fails only later, when get() is called.
   */
  public static SelectAlbumViewProviderFactory create(SelectAlbumModule module) {
    return new SelectAlbumViewProviderFactory(module);
  }

  public static SelectAlbumView provideSelectAlbumView(SelectAlbumModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
