/*
 * Produces the TopicList repository contract by passing a TopicListModel from modelProvider to
 * TopicListModule.provideModel. This factory caches nothing; TopicListComponent wraps both it and
 * the model provider in DoubleCheck, which gives one repository per component. A null from the
 * module throws NullPointerException with the message.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.TopicListModelContract;
import publish.main.mvp.model.TopicListModel;

public final class TopicListRepositoryProvider implements Factory<TopicListModelContract> {
  private final javax.inject.Provider<TopicListModel> modelProvider;
  private final TopicListModule module;

  public TopicListRepositoryProvider(TopicListModule module, javax.inject.Provider<TopicListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TopicListModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static TopicListRepositoryProvider create(TopicListModule module, javax.inject.Provider<TopicListModel> modelProvider) {
    return new TopicListRepositoryProvider(module, modelProvider);
  }

  /**
   * Static form that get() calls after resolving the model.
   */
  public static TopicListModelContract provide(TopicListModule module, TopicListModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
