package mellaTor.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mellaTor.main.contract.VindicateShareViewContract;

/**
 * Supplies VindicateShareViewContract from module.provideView() on every get(). No copy is kept here,
 * so whatever the module holds at call time is returned.
 */
public final class VindicateShareStateFactory implements Factory<VindicateShareViewContract> {

  private final VindicateShareModule module;

  public VindicateShareStateFactory(VindicateShareModule module) {
    this.module = module;
  }

  public static VindicateShareStateFactory create(VindicateShareModule module) {
    return new VindicateShareStateFactory(module);
  }

  public static VindicateShareViewContract provideInstance(VindicateShareModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VindicateShareViewContract get() {
    return provideInstance(module);
  }
}
