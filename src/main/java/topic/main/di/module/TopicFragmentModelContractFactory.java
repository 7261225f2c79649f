package topic.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import topic.main.contract.TopicFragmentModelContract;
import topic.main.di.TopicFragmentModule;
import topic.main.mvp.model.TopicFragmentModel;

/** Hands out the model that module.provideModel exposes as TopicFragmentModelContract, on each get(). */
public final class TopicFragmentModelContractFactory implements Factory<TopicFragmentModelContract> {
  private final TopicFragmentModule module;

  private final Provider<TopicFragmentModel> modelProvider;

  public TopicFragmentModelContractFactory(TopicFragmentModule module, Provider<TopicFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TopicFragmentModelContractFactory create(TopicFragmentModule module, Provider<TopicFragmentModel> modelProvider) {
    return new TopicFragmentModelContractFactory(module, modelProvider);
  }

  @Override
  public TopicFragmentModelContract get() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
