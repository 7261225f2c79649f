/*
 * Exposes PublishModule's view to a Dagger component as a Factory of PublishViewContract, routing
 * get() through the static provide so both paths share one null check.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.PublishViewContract;

/**
 * module.provideView() is called on every get() with no caching. A null result throws
 * NullPointerException.
 */
public final class PublishDataSourceProvider implements Factory<PublishViewContract> {
  /**
   * Held for the factory's lifetime; the module itself decides whether repeated provideView calls
   * return the same view.
   */
  private final PublishModule module;

  public PublishDataSourceProvider(PublishModule module) {
    this.module = module;
  }

  @Override
  public PublishViewContract get() {
    return provide(module);
  }

  public static PublishDataSourceProvider create(PublishModule module) {
    return new PublishDataSourceProvider(module);
  }

  public static PublishViewContract provide(PublishModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
