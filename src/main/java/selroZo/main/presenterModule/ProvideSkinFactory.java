/*
 * A Dagger Factory that supplies a SkinSearchModel. Each get call takes a SkinModel from
 * modelProvider, converts it through the module's asContract, and rejects a null result. create
 * and the static proxy method let callers build the factory or run the conversion directly.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import selroZo.main.contract.SkinSearchModel;
import selroZo.main.mvp.model.SkinModel;

public final class ProvideSkinFactory implements Factory<SkinSearchModel> {
  private final SkinPresenterModule module;

  private final Provider<SkinModel> modelProvider;

  public ProvideSkinFactory(SkinPresenterModule module, Provider<SkinModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideSkinFactory create(SkinPresenterModule module,
      Provider<SkinModel> modelProvider) {
    return new ProvideSkinFactory(module, modelProvider);
  }

  public static SkinSearchModel proxyProvideSkin(SkinPresenterModule instance, SkinModel model) {
    return Preconditions.checkNotNull(
        instance.asContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinSearchModel get() {
    // modelProvider is asked on every call; whether it returns a new model depends on its binding.
    return proxyProvideSkin(module, modelProvider.get());
  }
}
