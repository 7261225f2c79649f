/*
 * Supplies the GetAtPeople repository contract: get() resolves a GetAtPeopleModel from
 * modelProvider and passes it to GetAtPeopleModule.provideModel. No result is retained, so
 * repeated get() calls repeat both steps. A null from the module throws NullPointerException with
 * the message.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.GetAtPeopleModelContract;
import publish.main.mvp.model.GetAtPeopleModel;

public final class GetAtPeopleRepositoryProvider implements Factory<GetAtPeopleModelContract> {
  private final javax.inject.Provider<GetAtPeopleModel> modelProvider;
  private final GetAtPeopleModule module;

  public GetAtPeopleRepositoryProvider(GetAtPeopleModule module, javax.inject.Provider<GetAtPeopleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GetAtPeopleModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static GetAtPeopleRepositoryProvider create(GetAtPeopleModule module, javax.inject.Provider<GetAtPeopleModel> modelProvider) {
    return new GetAtPeopleRepositoryProvider(module, modelProvider);
  }

  /**
   * Common path for get() and direct callers, so the null check cannot be skipped.
   */
  public static GetAtPeopleModelContract provide(GetAtPeopleModule module, GetAtPeopleModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
