/*
 * Supplies the mine-album model API. create and the constructor keep the module and model provider
 * without calling either. get fetches a model and gives it to the module through provideMineAlbum,
 * which throws NullPointerException if the module returns null. How often a model is created
 * depends entirely on modelProvider.
 */
package album.main.di.factory;

import album.main.contract.MineAlbumModelApi;
import album.main.mvp.model.MineAlbumModel;

public final class MineAlbumProviderFactory implements dagger.internal.Factory<MineAlbumModelApi> {
  private final MineAlbumModule module;

  private final javax.inject.Provider<MineAlbumModel> modelProvider;

  public MineAlbumProviderFactory(MineAlbumModule module, javax.inject.Provider<MineAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineAlbumModelApi get() {
    return provideMineAlbum(module, modelProvider.get());
  }

  public static MineAlbumProviderFactory create(
      MineAlbumModule module, javax.inject.Provider<MineAlbumModel> modelProvider) {
    return new MineAlbumProviderFactory(module, modelProvider);
  }

  public static MineAlbumModelApi provideMineAlbum(
      MineAlbumModule instance, MineAlbumModel model) {
    // The null check keeps a module method that is not nullable from ever injecting null. The
    // message reports the broken contract.
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideMineAlbumModelApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
