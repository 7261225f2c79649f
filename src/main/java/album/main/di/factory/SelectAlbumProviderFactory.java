/*
 * Supplies the select-album model API for dependency injection. The module and model provider are
 * stored unused until get, which obtains a model and converts it through provideSelectAlbum. A
 * null result throws NullPointerException. Each get repeats the model lookup, so caching comes
 * only from modelProvider.
 */
package album.main.di.factory;

import album.main.contract.SelectAlbumModelApi;
import album.main.mvp.model.SelectAlbumModel;

public final class SelectAlbumProviderFactory implements dagger.internal.Factory<SelectAlbumModelApi> {
  private final SelectAlbumModule module;

  private final javax.inject.Provider<SelectAlbumModel> modelProvider;

  public SelectAlbumProviderFactory(SelectAlbumModule module, javax.inject.Provider<SelectAlbumModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectAlbumModelApi get() {
    return provideSelectAlbum(module, modelProvider.get());
  }

  public static SelectAlbumProviderFactory create(
      SelectAlbumModule module, javax.inject.Provider<SelectAlbumModel> modelProvider) {
    return new SelectAlbumProviderFactory(module, modelProvider);
  }

  /**
   * The same path runs whether it is reached from get or called directly with a model: the module
   * converts the model, then the result is checked for null.
   */
  public static SelectAlbumModelApi provideSelectAlbum(
      SelectAlbumModule instance, SelectAlbumModel model) {
    return dagger.internal.Preconditions.checkNotNull(
        instance.provideSelectAlbumModelApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
