package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.ChooseCircleViewContract;

/**
 * This keeps no instance; module.provideView() runs on every get(). If the module returns null, a
 * NullPointerException carries the message below.
 */
public final class ChooseCircleDataSourceProvider implements Factory<ChooseCircleViewContract> {
  private final ChooseCircleModule module;

  public ChooseCircleDataSourceProvider(ChooseCircleModule module) {
    this.module = module;
  }

  @Override
  public ChooseCircleViewContract get() {
    return provide(module);
  }

  public static ChooseCircleDataSourceProvider create(ChooseCircleModule module) {
    return new ChooseCircleDataSourceProvider(module);
  }

  public static ChooseCircleViewContract provide(ChooseCircleModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
