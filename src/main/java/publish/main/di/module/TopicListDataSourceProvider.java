package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.TopicListViewContract;

/**
 * This calls module.provideView() on every get() and throws NullPointerException if it returns null.
 * TopicListComponent memoizes the result with DoubleCheck.
 */
public final class TopicListDataSourceProvider implements Factory<TopicListViewContract> {
  private final TopicListModule module;

  public TopicListDataSourceProvider(TopicListModule module) {
    this.module = module;
  }

  @Override
  public TopicListViewContract get() {
    return provide(module);
  }

  public static TopicListDataSourceProvider create(TopicListModule module) {
    return new TopicListDataSourceProvider(module);
  }

  public static TopicListViewContract provide(TopicListModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
