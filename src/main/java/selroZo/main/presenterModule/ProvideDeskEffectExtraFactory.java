/*
 * A Dagger Factory that supplies a SkinPreviewView by calling getView on the
 * DeskEffectPresenterModule it was built with. get keeps nothing between calls, so it reflects
 * whatever the module returns at that moment.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import selroZo.main.contract.SkinPreviewView;

public final class ProvideDeskEffectExtraFactory implements Factory<SkinPreviewView> {
  private final DeskEffectPresenterModule module;

  public ProvideDeskEffectExtraFactory(DeskEffectPresenterModule module) {
    this.module = module;
  }

  public static ProvideDeskEffectExtraFactory create(DeskEffectPresenterModule module) {
    return new ProvideDeskEffectExtraFactory(module);
  }

  public static SkinPreviewView proxyProvideDeskEffectExtra(DeskEffectPresenterModule instance) {
    // A null from getView makes checkNotNull throw a NullPointerException with this message
    // instead of handing null to the graph.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinPreviewView get() {
    return proxyProvideDeskEffectExtra(module);
  }
}
