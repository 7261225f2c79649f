/*
 * Dagger factory that supplies the FoundView from a FoundMvpModule, taking no other dependencies.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import findimage.main.contract.FoundView;

/**
 * Supplies FoundMvpModule.provideFoundView(); a module without a view set makes get() throw.
 */
public final class ProvideFoundViewFactory implements Factory<FoundView> {
  private final FoundMvpModule module;

  public ProvideFoundViewFactory(FoundMvpModule module) {
    this.module = module;
  }

  public static ProvideFoundViewFactory create(FoundMvpModule module) {
    return new ProvideFoundViewFactory(module);
  }

  public static FoundView provideFoundView(FoundMvpModule instance) {
      // checkNotNull is what turns a null view into the NullPointerException; its message is fixed
      // and does not name the module.
      return Preconditions.checkNotNull(instance.provideFoundView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FoundView get() {
    // Each call goes back to the module, so the factory itself holds no view.
    return provideFoundView(module);
  }
}
