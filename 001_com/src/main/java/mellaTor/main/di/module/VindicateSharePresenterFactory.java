package mellaTor.main.di.module;

import app.di.support.b_2;
import app.di.support.d_2;
import f.a.a_2;
import mellaTor.main.contract.VindicateShareModelContract;
import mellaTor.main.mvp.model.VindicateShareModel;

/**
 * Supplies VindicateShareModelContract by passing a model from modelProvider to
 * module.provideModel. Nothing is cached here, so every get() asks both again.
 */
public final class VindicateSharePresenterFactory implements b_2<VindicateShareModelContract> {
  private final VindicateShareModule module;

  private final a_2<VindicateShareModel> modelProvider;

  public VindicateSharePresenterFactory(
      VindicateShareModule module, a_2<VindicateShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static VindicateSharePresenterFactory create(
      VindicateShareModule module, a_2<VindicateShareModel> modelProvider) {
    return new VindicateSharePresenterFactory(module, modelProvider);
  }

  public static VindicateShareModelContract provideInstance(
      VindicateShareModule module, VindicateShareModel model) {
    // The module's result goes through d_2.c along with the non-@Nullable @Provides message.
    return d_2.c(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VindicateShareModelContract get() {
    return provideInstance(module, modelProvider.get());
  }
}
