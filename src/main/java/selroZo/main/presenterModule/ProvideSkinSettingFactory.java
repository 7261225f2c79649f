/*
 * A Dagger Factory that supplies a SkinUserModel. Each get call obtains a SkinSettingModel from
 * modelProvider and converts it with the module's asContract. The static proxy method does the
 * same conversion for callers that already hold both objects, and create is an alternative to the
 * constructor.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import selroZo.main.contract.SkinUserModel;
import selroZo.main.mvp.model.SkinSettingModel;

public final class ProvideSkinSettingFactory implements Factory<SkinUserModel> {
  private final SkinSettingPresenterModule module;

  private final Provider<SkinSettingModel> modelProvider;

  public ProvideSkinSettingFactory(SkinSettingPresenterModule module,
      Provider<SkinSettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideSkinSettingFactory create(SkinSettingPresenterModule module,
      Provider<SkinSettingModel> modelProvider) {
    return new ProvideSkinSettingFactory(module, modelProvider);
  }

  public static SkinUserModel proxyProvideSkinSetting(SkinSettingPresenterModule instance,
      SkinSettingModel model) {
    // If asContract returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.asContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinUserModel get() {
    // The provider is queried on every call, before asContract, so a failure inside the provider
    // stops the call before any conversion.
    return proxyProvideSkinSetting(module, modelProvider.get());
  }
}
