package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.PublishSentenceViewContract;

/**
 * This supplies the module's view and does no caching: every get() calls module.provideView() again. A
 * null result throws NullPointerException. PublishSentenceComponent wraps it in DoubleCheck.
 */
public final class PublishSentenceDataSourceProvider implements Factory<PublishSentenceViewContract> {
  private final PublishSentenceModule module;

  public PublishSentenceDataSourceProvider(PublishSentenceModule module) {
    this.module = module;
  }

  @Override
  public PublishSentenceViewContract get() {
    return provide(module);
  }

  public static PublishSentenceDataSourceProvider create(PublishSentenceModule module) {
    return new PublishSentenceDataSourceProvider(module);
  }

  public static PublishSentenceViewContract provide(PublishSentenceModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
