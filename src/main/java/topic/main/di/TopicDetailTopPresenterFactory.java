/*
 * Supplies TopicDetailTopModelContract instances to Dagger. Each get() takes a TopicDetailTopModel
 * from modelProvider and passes it to the module's provideModel, returning that result. Nothing is
 * cached here, so whether callers share an instance depends on the provider and the module.
 */
package topic.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import topic.main.contract.TopicDetailTopModelContract;
import topic.main.mvp.model.TopicDetailTopModel;

public final class TopicDetailTopPresenterFactory implements Factory<TopicDetailTopModelContract> {
  private final TopicDetailTopModule module;

  private final Provider<TopicDetailTopModel> modelProvider;

  public TopicDetailTopPresenterFactory(
      TopicDetailTopModule module, Provider<TopicDetailTopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TopicDetailTopPresenterFactory create(
      TopicDetailTopModule module, Provider<TopicDetailTopModel> modelProvider) {
    return new TopicDetailTopPresenterFactory(module, modelProvider);
  }

  /**
   * Static, so the provision can run with a module and model given directly, without a factory
   * instance.
   */
  public static TopicDetailTopModelContract provideTopicDetailTopPresenter(
      TopicDetailTopModule instance, TopicDetailTopModel model) {
    // checkNotNull throws a NullPointerException with this message when provideModel returns null,
    // so a null is never handed out.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicDetailTopModelContract get() {
    // Calls modelProvider.get() anew on every call, before provideModel.
    return provideTopicDetailTopPresenter(module, modelProvider.get());
  }
}
