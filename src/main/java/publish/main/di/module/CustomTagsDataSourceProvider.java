package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.CustomTagsViewContract;

/**
 * module.provideView() is called on every get() with no caching. A null view throws
 * NullPointerException with the message below.
 */
public final class CustomTagsDataSourceProvider implements Factory<CustomTagsViewContract> {
  private final CustomTagsModule module;

  public CustomTagsDataSourceProvider(CustomTagsModule module) {
    this.module = module;
  }

  @Override
  public CustomTagsViewContract get() {
    return provide(module);
  }

  public static CustomTagsDataSourceProvider create(CustomTagsModule module) {
    return new CustomTagsDataSourceProvider(module);
  }

  public static CustomTagsViewContract provide(CustomTagsModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
