/*
 * Supplies the module's getView() result as a UserAlbumListView; DaggerUserAlbumListComponent
 * wraps this factory in DoubleCheck, so getView() runs at most once there and later gets reuse
 * that first view.
 */
package album.main.di.factory;

import album.main.contract.UserAlbumListView;

/**
 * Supplies the view stored in the module.
 */
public final class UserAlbumListViewProviderFactory implements dagger.internal.Factory<UserAlbumListView> {
  private final UserAlbumListModule module;

  public UserAlbumListViewProviderFactory(UserAlbumListModule module) {
    this.module = module;
  }

  @Override
  public UserAlbumListView get() {
    // A null from getView() throws NullPointerException with the message in
    // provideUserAlbumListView.
    return provideUserAlbumListView(module);
  }

  public static UserAlbumListViewProviderFactory create(UserAlbumListModule module) {
    return new UserAlbumListViewProviderFactory(module);
  }

  public static UserAlbumListView provideUserAlbumListView(UserAlbumListModule instance) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
