package mellaTor.main.di.module;

import app.di.support.b_2;
import app.di.support.d_2;
import f.a.a_2;
import mellaTor.main.contract.MellaTorModelContract;
import mellaTor.main.mvp.model.MellaTorModel;

/**
 * Supplies MellaTorModelContract by passing a model from modelProvider to module.provideModel.
 * Nothing is cached here, so every get() asks both again.
 */
public final class MellaTorPresenterFactory implements b_2<MellaTorModelContract> {
  private final MellaTorModule module;

  private final a_2<MellaTorModel> modelProvider;

  public MellaTorPresenterFactory(
      MellaTorModule module, a_2<MellaTorModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MellaTorPresenterFactory create(
      MellaTorModule module, a_2<MellaTorModel> modelProvider) {
    return new MellaTorPresenterFactory(module, modelProvider);
  }

  public static MellaTorModelContract provideInstance(
      MellaTorModule module, MellaTorModel model) {
    // The module's result goes through d_2.c along with the non-@Nullable @Provides message.
    return d_2.c(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MellaTorModelContract get() {
    return provideInstance(module, modelProvider.get());
  }
}
