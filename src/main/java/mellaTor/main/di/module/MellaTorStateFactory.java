package mellaTor.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mellaTor.main.contract.MellaTorViewContract;

/**
 * Supplies MellaTorViewContract from module.provideView() on every get(). No copy is kept here, so
 * the module's current view is returned.
 */
public final class MellaTorStateFactory implements Factory<MellaTorViewContract> {
  private final MellaTorModule module;

  public MellaTorStateFactory(MellaTorModule module) {
    this.module = module;
  }

  public static MellaTorStateFactory create(MellaTorModule module) {
    return new MellaTorStateFactory(module);
  }

  public static MellaTorViewContract provideInstance(MellaTorModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public MellaTorViewContract get() {
    return provideInstance(module);
  }

}
