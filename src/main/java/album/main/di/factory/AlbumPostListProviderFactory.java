/*
 * Turns a post-list model into its model API for dependency injection. create and the constructor
 * only keep the module and the model provider. Each get obtains a model and passes it through
 * provideAlbumPostList to the module's method. If that method returns null, the call throws
 * NullPointerException instead of passing the null on.
 */
package album.main.di.factory;

import album.main.contract.AlbumPostListModelApi;
import album.main.mvp.model.AlbumPostListModel;

public final class AlbumPostListProviderFactory implements dagger.internal.Factory<AlbumPostListModelApi> {
  private final AlbumPostListModule module;

  private final javax.inject.Provider<AlbumPostListModel> modelProvider;

  public AlbumPostListProviderFactory(AlbumPostListModule module, javax.inject.Provider<AlbumPostListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AlbumPostListModelApi get() {
    return provideAlbumPostList(module, modelProvider.get());
  }

  public static AlbumPostListProviderFactory create(
      AlbumPostListModule module, javax.inject.Provider<AlbumPostListModel> modelProvider) {
    return new AlbumPostListProviderFactory(module, modelProvider);
  }

  /**
   * Static so that callers that already hold a model can use the module's method and the null
   * check without building a factory.
   */
  public static AlbumPostListModelApi provideAlbumPostList(
      AlbumPostListModule instance, AlbumPostListModel model) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideAlbumPostListModelApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
