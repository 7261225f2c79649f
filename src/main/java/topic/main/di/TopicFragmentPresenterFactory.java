/*
 * Supplies TopicFragmentModelContract instances to Dagger. Each get() takes a TopicFragmentModel
 * from modelProvider, passes it to the module's provideModel and returns the result. There is no
 * caching here, so sharing between callers depends on the provider and the module.
 */
package topic.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import topic.main.contract.TopicFragmentModelContract;
import topic.main.mvp.model.TopicFragmentModel;

public final class TopicFragmentPresenterFactory implements Factory<TopicFragmentModelContract> {
  private final TopicFragmentModule module;

  private final Provider<TopicFragmentModel> modelProvider;

  public TopicFragmentPresenterFactory(
      TopicFragmentModule module, Provider<TopicFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TopicFragmentPresenterFactory create(
      TopicFragmentModule module, Provider<TopicFragmentModel> modelProvider) {
    return new TopicFragmentPresenterFactory(module, modelProvider);
  }

  /**
   * Static, so the provision runs without a factory instance when module and model are at hand.
   */
  public static TopicFragmentModelContract provideTopicFragmentPresenter(
      TopicFragmentModule instance, TopicFragmentModel model) {
    // A null from provideModel ends in a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicFragmentModelContract get() {
    // Calls modelProvider.get() on every call, before provideModel.
    return provideTopicFragmentPresenter(module, modelProvider.get());
  }
}
