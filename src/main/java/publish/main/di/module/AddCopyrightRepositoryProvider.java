/*
 * Produces the AddCopyright repository contract by passing a model from modelProvider to
 * AddCopyrightInfoModule.provideModel. Nothing is cached: each get() asks modelProvider for a
 * model and calls the module again, so callers who want a single instance must memoize it. A null
 * from the module throws NullPointerException with the message.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.AddCopyrightModelContract;
import publish.main.mvp.model.AddCopyrightInfoModel;

public final class AddCopyrightRepositoryProvider implements Factory<AddCopyrightModelContract> {
  private final javax.inject.Provider<AddCopyrightInfoModel> modelProvider;
  private final AddCopyrightInfoModule module;

  public AddCopyrightRepositoryProvider(AddCopyrightInfoModule module, javax.inject.Provider<AddCopyrightInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddCopyrightModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static AddCopyrightRepositoryProvider create(AddCopyrightInfoModule module, javax.inject.Provider<AddCopyrightInfoModel> modelProvider) {
    return new AddCopyrightRepositoryProvider(module, modelProvider);
  }

  /**
   * Static form usable without a factory instance; get() delegates here after resolving the model.
   */
  public static AddCopyrightModelContract provide(AddCopyrightInfoModule module, AddCopyrightInfoModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
