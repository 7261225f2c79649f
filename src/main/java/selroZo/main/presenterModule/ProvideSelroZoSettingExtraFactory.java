/*
 * A Dagger Factory that supplies a SkinCollectView by calling getView on the
 * SelroZoSettingPresenterModule it was built with. get keeps no cache, so each call reflects what
 * the module returns at that moment.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import selroZo.main.contract.SkinCollectView;

public final class ProvideSelroZoSettingExtraFactory implements Factory<SkinCollectView> {
  private final SelroZoSettingPresenterModule module;

  public ProvideSelroZoSettingExtraFactory(SelroZoSettingPresenterModule module) {
    this.module = module;
  }

  public static ProvideSelroZoSettingExtraFactory create(
      SelroZoSettingPresenterModule module) {
    return new ProvideSelroZoSettingExtraFactory(module);
  }

  public static SkinCollectView proxyProvideSelroZoSettingExtra(
      SelroZoSettingPresenterModule instance) {
    // If getView returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null into the graph.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinCollectView get() {
    return proxyProvideSelroZoSettingExtra(module);
  }
}
