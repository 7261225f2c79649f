package mellaTor.main.di.module;

import app.di.support.b_2;
import app.di.support.d_2;
import f.a.a_2;
import mellaTor.main.contract.PictureToTextModelContract;
import mellaTor.main.mvp.model.PictureToTextModel;

/**
 * Supplies PictureToTextModelContract by passing a model from modelProvider to
 * module.provideModel. Nothing is cached here, so every get() asks both again.
 */
public final class PictureToTextPresenterFactory implements b_2<PictureToTextModelContract> {

  private final PictureToTextModule module;

  private final a_2<PictureToTextModel> modelProvider;

  public PictureToTextPresenterFactory(
      PictureToTextModule module, a_2<PictureToTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PictureToTextPresenterFactory create(
      PictureToTextModule module, a_2<PictureToTextModel> modelProvider) {
    return new PictureToTextPresenterFactory(module, modelProvider);
  }

  public static PictureToTextModelContract provideInstance(
      PictureToTextModule module, PictureToTextModel model) {
    // The module's result goes through d_2.c along with the non-@Nullable @Provides message.
    return d_2.c(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PictureToTextModelContract get() {
    return provideInstance(module, modelProvider.get());
  }
}
