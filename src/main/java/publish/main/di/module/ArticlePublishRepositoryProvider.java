/*
 * Supplies the ArticlePublish repository contract: get() takes an ArticlePublishModel from
 * modelProvider and hands it to ArticlePublishModule.provideModel. No instance is kept between
 * calls, so each get() may produce a new repository unless the caller wraps this factory in
 * DoubleCheck. A null result throws NullPointerException with the message.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.ArticlePublishModelContract;
import publish.main.mvp.model.ArticlePublishModel;

public final class ArticlePublishRepositoryProvider implements Factory<ArticlePublishModelContract> {
  private final javax.inject.Provider<ArticlePublishModel> modelProvider;
  private final ArticlePublishModule module;

  public ArticlePublishRepositoryProvider(ArticlePublishModule module, javax.inject.Provider<ArticlePublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticlePublishModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static ArticlePublishRepositoryProvider create(ArticlePublishModule module, javax.inject.Provider<ArticlePublishModel> modelProvider) {
    return new ArticlePublishRepositoryProvider(module, modelProvider);
  }

  /**
   * get() reaches this after resolving the model; callers with a model in hand can call it
   * directly.
   */
  public static ArticlePublishModelContract provide(ArticlePublishModule module, ArticlePublishModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
