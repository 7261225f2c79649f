/*
 * Supplies a VindicateShareModelContract. get() pulls a VindicateShareModel from modelProvider,
 * passes it to the module's provideModel, and returns the result only if it is non-null. Neither
 * the model nor the result is kept, so each get() repeats both steps.
 */
package mellaTor.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mellaTor.main.contract.VindicateShareModelContract;
import mellaTor.main.mvp.model.VindicateShareModel;

public final class VindicateSharePresenterFactory implements Factory<VindicateShareModelContract> {
  private final VindicateShareModule module;

  /**
   * Read only inside get(), and this class holds no model of its own, so any caching of the model
   * is up to this provider.
   */
  private final Provider<VindicateShareModel> modelProvider;

  public VindicateSharePresenterFactory(
      VindicateShareModule module, Provider<VindicateShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VindicateSharePresenterFactory create(
      VindicateShareModule module, Provider<VindicateShareModel> modelProvider) {
    return new VindicateSharePresenterFactory(module, modelProvider);
  }

  public static VindicateShareModelContract provideInstance(
      VindicateShareModule module, VindicateShareModel model) {
    // The module's result goes through Preconditions.checkNotNull along with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VindicateShareModelContract get() {
    return provideInstance(module, modelProvider.get());
  }
}
