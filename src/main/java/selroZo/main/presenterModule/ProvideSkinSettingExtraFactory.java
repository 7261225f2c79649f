/*
 * A Dagger Factory that supplies a SkinUserView by calling getView on the
 * SkinSettingPresenterModule it was built with. get stores nothing, so each call reflects what the
 * module returns at that moment.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import selroZo.main.contract.SkinUserView;

public final class ProvideSkinSettingExtraFactory implements Factory<SkinUserView> {
  private final SkinSettingPresenterModule module;

  public ProvideSkinSettingExtraFactory(SkinSettingPresenterModule module) {
    this.module = module;
  }

  public static ProvideSkinSettingExtraFactory create(SkinSettingPresenterModule module) {
    return new ProvideSkinSettingExtraFactory(module);
  }

  public static SkinUserView proxyProvideSkinSettingExtra(SkinSettingPresenterModule instance) {
    // A null from getView makes checkNotNull throw a NullPointerException with this message, so
    // the graph never receives a null view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinUserView get() {
    return proxyProvideSkinSettingExtra(module);
  }
}
