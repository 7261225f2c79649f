/*
 * Produces the DraftList repository contract by passing a model from modelProvider to
 * DraftListModule.provideModel. There is no caching, so every get() resolves a model and calls the
 * module again. A null repository throws NullPointerException with the message.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.DraftListModelContract;
import publish.main.mvp.model.DraftListModel;

public final class DraftListRepositoryProvider implements Factory<DraftListModelContract> {
  private final javax.inject.Provider<DraftListModel> modelProvider;
  private final DraftListModule module;

  public DraftListRepositoryProvider(DraftListModule module, javax.inject.Provider<DraftListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DraftListModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static DraftListRepositoryProvider create(DraftListModule module, javax.inject.Provider<DraftListModel> modelProvider) {
    return new DraftListRepositoryProvider(module, modelProvider);
  }

  /**
   * Reached from get() and usable directly when the caller already holds a DraftListModel.
   */
  public static DraftListModelContract provide(DraftListModule module, DraftListModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
