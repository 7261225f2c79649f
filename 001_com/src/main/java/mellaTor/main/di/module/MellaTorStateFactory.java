package mellaTor.main.di.module;

import app.di.support.b_2;
import app.di.support.d_2;
import mellaTor.main.contract.MellaTorViewContract;

/**
 * Supplies MellaTorViewContract from module.getView() on every get(). No copy is kept here, so
 * the module's current view is returned.
 */
public final class MellaTorStateFactory implements b_2<MellaTorViewContract> {
  private final MellaTorModule module;

  public MellaTorStateFactory(MellaTorModule module) {
    this.module = module;
  }

  public static MellaTorStateFactory create(MellaTorModule module) {
    return new MellaTorStateFactory(module);
  }

  public static MellaTorViewContract provideInstance(MellaTorModule module) {
    return d_2.c(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public MellaTorViewContract get() {
    return provideInstance(module);
  }

}
