/*
 * A Dagger Factory that supplies a SkinSearchView by calling getView on the SkinPresenterModule it
 * was built with. get keeps no cache and asks the module every time.
 */
package selroZo.main.presenterModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import selroZo.main.contract.SkinSearchView;

public final class ProvideSkinExtraFactory implements Factory<SkinSearchView> {
  private final SkinPresenterModule module;

  public ProvideSkinExtraFactory(SkinPresenterModule module) {
    this.module = module;
  }

  public static ProvideSkinExtraFactory create(SkinPresenterModule module) {
    return new ProvideSkinExtraFactory(module);
  }

  public static SkinSearchView proxyProvideSkinExtra(SkinPresenterModule instance) {
    // checkNotNull throws a NullPointerException with this message when getView returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SkinSearchView get() {
    return proxyProvideSkinExtra(module);
  }
}
