package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.PublishSentenceModelContract;
import publish.main.mvp.model.PublishSentenceModel;

/**
 * Each get() pulls a model from modelProvider and calls module.providesModel again.
 * PublishSentenceComponent wraps both this factory and the model provider in DoubleCheck, giving
 * one repository per component. A null result throws NullPointerException.
 */
public final class PublishSentenceRepositoryProvider implements Factory<PublishSentenceModelContract> {
  private final javax.inject.Provider<PublishSentenceModel> modelProvider;
  private final PublishSentenceModule module;

  public PublishSentenceRepositoryProvider(PublishSentenceModule module, javax.inject.Provider<PublishSentenceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishSentenceModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static PublishSentenceRepositoryProvider create(PublishSentenceModule module, javax.inject.Provider<PublishSentenceModel> modelProvider) {
    return new PublishSentenceRepositoryProvider(module, modelProvider);
  }

  public static PublishSentenceModelContract provide(PublishSentenceModule module, PublishSentenceModel model) {
    return Preconditions.checkNotNull(module.providesModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
