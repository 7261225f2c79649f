/*
 * Dagger factory that yields a FindImgHomeContract by handing a FoundModel from modelProvider to
 * FoundMvpModule.provideFoundModel. A null module result is turned into a NullPointerException.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import findimage.main.contract.FindImgHomeContract;
import findimage.main.mvp.model.FoundModel;

import javax.inject.Provider;

public final class ProvideFoundModelFactory implements Factory<FindImgHomeContract> {
  private final FoundMvpModule module;

  private final Provider<FoundModel> modelProvider;

  public ProvideFoundModelFactory(FoundMvpModule module, Provider<FoundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideFoundModelFactory create(FoundMvpModule module,
      Provider<FoundModel> modelProvider) {
    return new ProvideFoundModelFactory(module, modelProvider);
  }

  public static FindImgHomeContract provideFoundModel(FoundMvpModule instance, FoundModel model) {
    return Preconditions.checkNotNull(instance.provideFoundModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindImgHomeContract get() {
    // A model is drawn from modelProvider on each call, so any reuse depends on how that provider
    // is scoped.
    return provideFoundModel(module, modelProvider.get());
  }
}
