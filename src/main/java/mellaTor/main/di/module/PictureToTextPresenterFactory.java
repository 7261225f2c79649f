/*
 * Supplies a PictureToTextModelContract by taking a PictureToTextModel from modelProvider and
 * passing it to the module's provideModel, rejecting a null result. Nothing is stored between
 * calls, so each get() asks the provider and the module again.
 */
package mellaTor.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mellaTor.main.contract.PictureToTextModelContract;
import mellaTor.main.mvp.model.PictureToTextModel;

public final class PictureToTextPresenterFactory implements Factory<PictureToTextModelContract> {

  private final PictureToTextModule module;

  /**
   * Queried on every get(). Whether it returns the same model each time depends on this provider,
   * not on this class.
   */
  private final Provider<PictureToTextModel> modelProvider;

  public PictureToTextPresenterFactory(
      PictureToTextModule module, Provider<PictureToTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Does the same as the constructor and offers a static entry point for wiring code.
   */
  public static PictureToTextPresenterFactory create(
      PictureToTextModule module, Provider<PictureToTextModel> modelProvider) {
    return new PictureToTextPresenterFactory(module, modelProvider);
  }

  public static PictureToTextModelContract provideInstance(
      PictureToTextModule module, PictureToTextModel model) {
    // The module's result goes through Preconditions.checkNotNull along with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PictureToTextModelContract get() {
    return provideInstance(module, modelProvider.get());
  }
}
