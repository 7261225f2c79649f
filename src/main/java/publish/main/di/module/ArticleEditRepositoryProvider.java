/*
 * Turns an ArticleEditModel into the ArticleEdit repository contract through
 * ArticleEditModule.provideModel. Every get() fetches a model from modelProvider and asks the
 * module again, with no caching here. If the module returns null, a NullPointerException with the
 * message is thrown.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.ArticleEditModelContract;
import publish.main.mvp.model.ArticleEditModel;

public final class ArticleEditRepositoryProvider implements Factory<ArticleEditModelContract> {
  private final javax.inject.Provider<ArticleEditModel> modelProvider;
  private final ArticleEditModule module;

  public ArticleEditRepositoryProvider(ArticleEditModule module, javax.inject.Provider<ArticleEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ArticleEditModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static ArticleEditRepositoryProvider create(ArticleEditModule module, javax.inject.Provider<ArticleEditModel> modelProvider) {
    return new ArticleEditRepositoryProvider(module, modelProvider);
  }

  /**
   * Shared by get() and by callers that already hold a model, so the null check applies on both
   * paths.
   */
  public static ArticleEditModelContract provide(ArticleEditModule module, ArticleEditModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
