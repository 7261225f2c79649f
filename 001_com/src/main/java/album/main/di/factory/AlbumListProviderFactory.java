package album.main.di.factory;

import album.main.contract.AlbumListModelApi;
import album.main.mvp.model.AlbumListModel;

/**
 * Supplies AlbumListModelApi by handing the module a model taken from modelProvider.
 */
public final class AlbumListProviderFactory implements d.c.b_2<AlbumListModelApi> {
  private final AlbumListModule module;

  private final f.a.a_2<AlbumListModel> modelProvider;

  public AlbumListProviderFactory(AlbumListModule module, f.a.a_2<AlbumListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlbumListModelApi get() {
    // modelProvider.get() runs on every get(), so any reuse of the model depends on that provider.
    return provideAlbumList(module, modelProvider.get());
  }

  public static AlbumListProviderFactory create(
      AlbumListModule module, f.a.a_2<AlbumListModel> modelProvider) {
    return new AlbumListProviderFactory(module, modelProvider);
  }

  public static AlbumListModelApi provideAlbumList(
      AlbumListModule instance, AlbumListModel model) {
    return d.c.d_2.c(
        instance.provideAlbumListModelApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
