/*
 * A Dagger Factory that supplies a SkinPreviewModel. Each get call obtains a DeskEffectModel from
 * modelProvider and converts it with the module's asContract. The static proxy method performs the
 * same conversion for callers that already hold a module and a model, and create is an alternative
 * to the constructor.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import selroZo.main.contract.SkinPreviewModel;
import selroZo.main.mvp.model.DeskEffectModel;

public final class ProvideDeskEffectFactory implements Factory<SkinPreviewModel> {
  private final DeskEffectPresenterModule module;

  private final Provider<DeskEffectModel> modelProvider;

  public ProvideDeskEffectFactory(DeskEffectPresenterModule module,
      Provider<DeskEffectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideDeskEffectFactory create(DeskEffectPresenterModule module,
      Provider<DeskEffectModel> modelProvider) {
    return new ProvideDeskEffectFactory(module, modelProvider);
  }

  public static SkinPreviewModel proxyProvideDeskEffect(DeskEffectPresenterModule instance,
      DeskEffectModel model) {
    // If asContract returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.asContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinPreviewModel get() {
    // The provider is queried on every call, before the conversion runs, so a failure inside the
    // provider surfaces before asContract is called.
    return proxyProvideDeskEffect(module, modelProvider.get());
  }
}
