/*
 * Builds the ChooseCircle repository contract from a ChooseCircleModel supplied by modelProvider,
 * via ChooseCircleModule.provideModel. The factory keeps no result, so each get() resolves a model
 * and calls the module anew. A null return becomes a NullPointerException carrying the message.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.ChooseCircleModelContract;
import publish.main.mvp.model.ChooseCircleModel;

public final class ChooseCircleRepositoryProvider implements Factory<ChooseCircleModelContract> {
  private final javax.inject.Provider<ChooseCircleModel> modelProvider;
  private final ChooseCircleModule module;

  public ChooseCircleRepositoryProvider(ChooseCircleModule module, javax.inject.Provider<ChooseCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChooseCircleModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static ChooseCircleRepositoryProvider create(ChooseCircleModule module, javax.inject.Provider<ChooseCircleModel> modelProvider) {
    return new ChooseCircleRepositoryProvider(module, modelProvider);
  }

  /**
   * get() delegates here, so both the instance and static paths apply the same null check.
   */
  public static ChooseCircleModelContract provide(ChooseCircleModule module, ChooseCircleModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
