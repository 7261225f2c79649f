package mellaTor.main.di.module;

import app.di.support.b_2;
import app.di.support.d_2;
import mellaTor.main.contract.VindicateShareViewContract;

/**
 * Supplies VindicateShareViewContract from module.getView() on every get(). No copy is kept here,
 * so whatever the module holds at call time is returned.
 */
public final class VindicateShareStateFactory implements b_2<VindicateShareViewContract> {

  private final VindicateShareModule module;

  public VindicateShareStateFactory(VindicateShareModule module) {
    this.module = module;
  }

  public static VindicateShareStateFactory create(VindicateShareModule module) {
    return new VindicateShareStateFactory(module);
  }

  public static VindicateShareViewContract provideInstance(VindicateShareModule module) {
    return d_2.c(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VindicateShareViewContract get() {
    return provideInstance(module);
  }
}
