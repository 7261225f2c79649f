/*
 * Creates the Publish repository contract by handing a PublishModel from modelProvider to
 * PublishModule.provideModel. Each get() repeats this with no caching. If the module yields null,
 * a NullPointerException with the message is thrown.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.PublishModelContract;
import publish.main.mvp.model.PublishModel;

public final class PublishRepositoryProvider implements Factory<PublishModelContract> {
  private final javax.inject.Provider<PublishModel> modelProvider;
  private final PublishModule module;

  public PublishRepositoryProvider(PublishModule module, javax.inject.Provider<PublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static PublishRepositoryProvider create(PublishModule module, javax.inject.Provider<PublishModel> modelProvider) {
    return new PublishRepositoryProvider(module, modelProvider);
  }

  /**
   * get() delegates here once modelProvider has produced the model.
   */
  public static PublishModelContract provide(PublishModule module, PublishModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
