/*
 * A Dagger Factory that supplies a SkinHomeModel. Each get call takes an AlbumSkinModel from
 * modelProvider, passes it through the module's asContract, and rejects a null result. The static
 * create and proxy methods let callers build the factory, or run the conversion, without using the
 * constructor.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import selroZo.main.contract.SkinHomeModel;
import selroZo.main.mvp.model.AlbumSkinModel;

public final class ProvideAlbumSkinFactory implements Factory<SkinHomeModel> {
  private final AlbumSkinPresenterModule module;

  private final Provider<AlbumSkinModel> modelProvider;

  public ProvideAlbumSkinFactory(AlbumSkinPresenterModule module,
      Provider<AlbumSkinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideAlbumSkinFactory create(AlbumSkinPresenterModule module,
      Provider<AlbumSkinModel> modelProvider) {
    return new ProvideAlbumSkinFactory(module, modelProvider);
  }

  public static SkinHomeModel proxyProvideAlbumSkin(AlbumSkinPresenterModule instance,
      AlbumSkinModel model) {
    return Preconditions.checkNotNull(
        instance.asContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinHomeModel get() {
    // modelProvider is asked on every call; whether the model is new each time depends on how that
    // provider is bound.
    return proxyProvideAlbumSkin(module, modelProvider.get());
  }
}
