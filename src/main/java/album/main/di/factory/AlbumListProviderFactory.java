/*
 * Supplies the album list model API for dependency injection. get takes a model from modelProvider
 * and passes it to the module, through provideAlbumList, to be turned into the API. The
 * constructor and create only store references, so no model is built until get runs. A null result
 * from the module throws NullPointerException.
 */
package album.main.di.factory;

import album.main.contract.AlbumListModelApi;
import album.main.mvp.model.AlbumListModel;

public final class AlbumListProviderFactory implements dagger.internal.Factory<AlbumListModelApi> {
  private final AlbumListModule module;

  private final javax.inject.Provider<AlbumListModel> modelProvider;

  public AlbumListProviderFactory(AlbumListModule module, javax.inject.Provider<AlbumListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlbumListModelApi get() {
    // Each call asks modelProvider again, so whether the model is shared depends on how that
    // provider caches.
    return provideAlbumList(module, modelProvider.get());
  }

  public static AlbumListProviderFactory create(
      AlbumListModule module, javax.inject.Provider<AlbumListModel> modelProvider) {
    return new AlbumListProviderFactory(module, modelProvider);
  }

  public static AlbumListModelApi provideAlbumList(
      AlbumListModule instance, AlbumListModel model) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideAlbumListModelApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
