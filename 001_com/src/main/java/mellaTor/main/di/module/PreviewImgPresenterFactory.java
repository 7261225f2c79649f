package mellaTor.main.di.module;

import app.di.support.b_2;
import app.di.support.d_2;
import f.a.a_2;
import mellaTor.main.contract.PreviewImgModelContract;
import mellaTor.main.mvp.model.PreviewImgModel;

/**
 * Supplies PreviewImgModelContract by passing a model from modelProvider to module.provideModel.
 * Nothing is cached here, so every get() asks both again.
 */
public final class PreviewImgPresenterFactory implements b_2<PreviewImgModelContract> {

  private final PreviewImgModule module;

  private final a_2<PreviewImgModel> modelProvider;

  public PreviewImgPresenterFactory(
      PreviewImgModule module, a_2<PreviewImgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PreviewImgPresenterFactory create(
      PreviewImgModule module, a_2<PreviewImgModel> modelProvider) {
    return new PreviewImgPresenterFactory(module, modelProvider);
  }

  public static PreviewImgModelContract provideInstance(
      PreviewImgModule module, PreviewImgModel model) {
    // The module's result goes through d_2.c along with the non-@Nullable @Provides message.
    return d_2.c(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreviewImgModelContract get() {
    return provideInstance(module, modelProvider.get());
  }
}
