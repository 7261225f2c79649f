/*
 * Adapts DraftListModule's view method to Dagger's Factory interface; get() and the static provide
 * share one path, so both apply the same null check to the module's result.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.DraftListViewContract;

/**
 * This calls module.provideView() on each get() and caches nothing. A null view throws
 * NullPointerException.
 */
public final class DraftListDataSourceProvider implements Factory<DraftListViewContract> {
  private final DraftListModule module;

  public DraftListDataSourceProvider(DraftListModule module) {
    this.module = module;
  }

  @Override
  public DraftListViewContract get() {
    return provide(module);
  }

  /**
   * Only wraps the constructor; a null module is not caught here and fails at the first get().
   */
  public static DraftListDataSourceProvider create(DraftListModule module) {
    return new DraftListDataSourceProvider(module);
  }

  public static DraftListViewContract provide(DraftListModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
