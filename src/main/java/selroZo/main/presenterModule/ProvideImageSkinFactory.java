/*
 * A Dagger Factory that supplies a SkinListModel. Each get call takes an ImageSkinModel from
 * modelProvider, passes it through the module's asContract, and rejects a null result. create and
 * the static proxy method build the factory or run the conversion without an instance.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import selroZo.main.contract.SkinListModel;
import selroZo.main.mvp.model.ImageSkinModel;

public final class ProvideImageSkinFactory implements Factory<SkinListModel> {
  private final ImageSkinPresenterModule module;

  private final Provider<ImageSkinModel> modelProvider;

  public ProvideImageSkinFactory(ImageSkinPresenterModule module,
      Provider<ImageSkinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideImageSkinFactory create(ImageSkinPresenterModule module,
      Provider<ImageSkinModel> modelProvider) {
    return new ProvideImageSkinFactory(module, modelProvider);
  }

  public static SkinListModel proxyProvideImageSkin(ImageSkinPresenterModule instance,
      ImageSkinModel model) {
    return Preconditions.checkNotNull(
        instance.asContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinListModel get() {
    // The provider is asked anew on every call; whether that yields a fresh model depends on how
    // it is bound.
    return proxyProvideImageSkin(module, modelProvider.get());
  }
}
