/*
 * Supplies a PreviewImgModelContract from the module's provideModel, fed with a PreviewImgModel
 * fetched from modelProvider on each get(). A null result from the module throws. No instance is
 * cached, so the module and the provider are consulted on every call.
 */
package mellaTor.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mellaTor.main.contract.PreviewImgModelContract;
import mellaTor.main.mvp.model.PreviewImgModel;

public final class PreviewImgPresenterFactory implements Factory<PreviewImgModelContract> {

  private final PreviewImgModule module;

  private final Provider<PreviewImgModel> modelProvider;

  public PreviewImgPresenterFactory(
      PreviewImgModule module, Provider<PreviewImgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PreviewImgPresenterFactory create(
      PreviewImgModule module, Provider<PreviewImgModel> modelProvider) {
    return new PreviewImgPresenterFactory(module, modelProvider);
  }

  public static PreviewImgModelContract provideInstance(
      PreviewImgModule module, PreviewImgModel model) {
    // The module's result goes through Preconditions.checkNotNull along with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreviewImgModelContract get() {
    // Fetches the model first and then hands it to the static provideInstance, which callers can
    // also use directly with a model they already hold.
    return provideInstance(module, modelProvider.get());
  }
}
