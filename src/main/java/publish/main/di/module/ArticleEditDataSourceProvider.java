package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.ArticleEditViewContract;

/**
 * This calls module.provideView() anew on each get() and keeps nothing. It throws NullPointerException
 * with the message if the view is null.
 */
public final class ArticleEditDataSourceProvider implements Factory<ArticleEditViewContract> {
  private final ArticleEditModule module;

  public ArticleEditDataSourceProvider(ArticleEditModule module) {
    this.module = module;
  }

  @Override
  public ArticleEditViewContract get() {
    return provide(module);
  }

  public static ArticleEditDataSourceProvider create(ArticleEditModule module) {
    return new ArticleEditDataSourceProvider(module);
  }

  public static ArticleEditViewContract provide(ArticleEditModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
