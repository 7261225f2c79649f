package topic.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import topic.main.contract.TopicDetailTopModelContract;
import topic.main.di.TopicDetailTopModule;
import topic.main.mvp.model.TopicDetailTopModel;

/** Hands out the model that module.provideModel exposes as TopicDetailTopModelContract, on each get(). */
public final class TopicDetailTopModelContractFactory implements Factory<TopicDetailTopModelContract> {
  private final TopicDetailTopModule module;

  private final Provider<TopicDetailTopModel> modelProvider;

  public TopicDetailTopModelContractFactory(TopicDetailTopModule module, Provider<TopicDetailTopModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TopicDetailTopModelContractFactory create(TopicDetailTopModule module, Provider<TopicDetailTopModel> modelProvider) {
    return new TopicDetailTopModelContractFactory(module, modelProvider);
  }

  @Override
  public TopicDetailTopModelContract get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
