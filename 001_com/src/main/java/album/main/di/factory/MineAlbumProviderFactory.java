package album.main.di.factory;

import album.main.contract.MineAlbumModelApi;
import album.main.mvp.model.MineAlbumModel;

/**
 * Supplies MineAlbumModelApi by handing the module a model taken from modelProvider.
 */
public final class MineAlbumProviderFactory implements d.c.b_2<MineAlbumModelApi> {
  private final MineAlbumModule module;

  private final f.a.a_2<MineAlbumModel> modelProvider;

  public MineAlbumProviderFactory(MineAlbumModule module, f.a.a_2<MineAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineAlbumModelApi get() {
    // modelProvider.get() runs on every get(), so any reuse of the model depends on that provider.
    return provideMineAlbum(module, modelProvider.get());
  }

  public static MineAlbumProviderFactory create(
      MineAlbumModule module, f.a.a_2<MineAlbumModel> modelProvider) {
    return new MineAlbumProviderFactory(module, modelProvider);
  }

  public static MineAlbumModelApi provideMineAlbum(
      MineAlbumModule instance, MineAlbumModel model) {
    return d.c.d_2.c(
        instance.provideMineAlbumModelApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
