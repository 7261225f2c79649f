/*
 * A Dagger Factory whose get runs the module's asContract conversion anew on each call and never
 * caches the result. The static proxy method performs the same conversion for callers that already
 * hold a module and a model, and create is an alternative to the constructor.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import selroZo.main.contract.SkinCollectModel;
import selroZo.main.mvp.model.SelroZoSettingModel;

/**
 * Supplies a SkinCollectModel by passing a SelroZoSettingModel from the provider through the
 * module's asContract.
 */
public final class ProvideSelroZoSettingFactory implements Factory<SkinCollectModel> {
  private final SelroZoSettingPresenterModule module;

  private final Provider<SelroZoSettingModel> modelProvider;

  public ProvideSelroZoSettingFactory(SelroZoSettingPresenterModule module,
      Provider<SelroZoSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideSelroZoSettingFactory create(SelroZoSettingPresenterModule module,
      Provider<SelroZoSettingModel> modelProvider) {
    return new ProvideSelroZoSettingFactory(module, modelProvider);
  }

  public static SkinCollectModel proxyProvideSelroZoSetting(
      SelroZoSettingPresenterModule instance, SelroZoSettingModel model) {
    // If asContract returns null, checkNotNull throws a NullPointerException with this message
    // rather than handing null to the graph.
    return Preconditions.checkNotNull(
        instance.asContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinCollectModel get() {
    // The provider is queried before the conversion, so a failure inside it surfaces before
    // asContract runs.
    return proxyProvideSelroZoSetting(module, modelProvider.get());
  }
}
