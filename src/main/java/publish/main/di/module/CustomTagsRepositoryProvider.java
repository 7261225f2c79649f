/*
 * Obtains the CustomTags repository contract by feeding a CustomTagsModel from modelProvider into
 * CustomTagsModule.provideModel. Each get() repeats both steps, since nothing is cached here. The
 * module must not return null, or a NullPointerException with the message is thrown.
 */
package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.CustomTagsModelContract;
import publish.main.mvp.model.CustomTagsModel;

public final class CustomTagsRepositoryProvider implements Factory<CustomTagsModelContract> {
  private final javax.inject.Provider<CustomTagsModel> modelProvider;
  private final CustomTagsModule module;

  public CustomTagsRepositoryProvider(CustomTagsModule module, javax.inject.Provider<CustomTagsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomTagsModelContract get() {
    return provide(module, modelProvider.get());
  }

  public static CustomTagsRepositoryProvider create(CustomTagsModule module, javax.inject.Provider<CustomTagsModel> modelProvider) {
    return new CustomTagsRepositoryProvider(module, modelProvider);
  }

  /**
   * Static entry point that get() also uses after resolving the model from modelProvider.
   */
  public static CustomTagsModelContract provide(CustomTagsModule module, CustomTagsModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
