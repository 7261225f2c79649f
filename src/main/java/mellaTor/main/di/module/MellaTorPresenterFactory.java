package mellaTor.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mellaTor.main.contract.MellaTorModelContract;
import mellaTor.main.mvp.model.MellaTorModel;

/**
 * Supplies MellaTorModelContract by passing a model from modelProvider to module.provideModel.
 * Nothing is cached here, so every get() asks both again.
 */
public final class MellaTorPresenterFactory implements Factory<MellaTorModelContract> {
  private final MellaTorModule module;

  private final Provider<MellaTorModel> modelProvider;

  public MellaTorPresenterFactory(
      MellaTorModule module, Provider<MellaTorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MellaTorPresenterFactory create(
      MellaTorModule module, Provider<MellaTorModel> modelProvider) {
    return new MellaTorPresenterFactory(module, modelProvider);
  }

  public static MellaTorModelContract provideInstance(
      MellaTorModule module, MellaTorModel model) {
    // The module's result goes through Preconditions.checkNotNull along with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MellaTorModelContract get() {
    return provideInstance(module, modelProvider.get());
  }
}
