package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.ArticlePublishViewContract;

/**
 * Each get() returns module.provideView() with no caching. The static provide applies the same
 * NullPointerException check when the view is null.
 */
public final class ArticlePublishDataSourceProvider implements Factory<ArticlePublishViewContract> {
  private final ArticlePublishModule module;

  public ArticlePublishDataSourceProvider(ArticlePublishModule module) {
    this.module = module;
  }

  @Override
  public ArticlePublishViewContract get() {
    return provide(module);
  }

  public static ArticlePublishDataSourceProvider create(ArticlePublishModule module) {
    return new ArticlePublishDataSourceProvider(module);
  }

  public static ArticlePublishViewContract provide(ArticlePublishModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
