/*
 * Produces the user album list model API for injection. DaggerUserAlbumListComponent wraps this
 * factory in DoubleCheck with the cached model provider. So within one component, get effectively
 * runs once and the single API object wraps the single model. provideUserAlbumList throws
 * NullPointerException if the module's method returns null.
 */
package album.main.di.factory;

import album.main.contract.UserAlbumListModelApi;
import album.main.mvp.model.UserAlbumListModel;

public final class UserAlbumListProviderFactory implements dagger.internal.Factory<UserAlbumListModelApi> {
  private final UserAlbumListModule module;

  private final javax.inject.Provider<UserAlbumListModel> modelProvider;

  public UserAlbumListProviderFactory(UserAlbumListModule module, javax.inject.Provider<UserAlbumListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserAlbumListModelApi get() {
    // Called on every get. Only the DoubleCheck wrapper in the component keeps this from creating
    // a new API object each time.
    return provideUserAlbumList(module, modelProvider.get());
  }

  public static UserAlbumListProviderFactory create(
      UserAlbumListModule module, javax.inject.Provider<UserAlbumListModel> modelProvider) {
    return new UserAlbumListProviderFactory(module, modelProvider);
  }

  public static UserAlbumListModelApi provideUserAlbumList(
      UserAlbumListModule instance, UserAlbumListModel model) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideUserAlbumListModelApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
