/*
 * Dagger factory that yields a FindImgCateView from FindImageMvpModule.provideFindImageModel,
 * given a FindImageModel from the injected provider. The static provide method rejects a null
 * module result with a NullPointerException.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import findimage.main.contract.FindImgCateView;
import findimage.main.mvp.model.FindImageModel;

import javax.inject.Provider;

public final class ProvideFindImageModelFactory implements Factory<FindImgCateView> {
  private final FindImageMvpModule module;

  private final Provider<FindImageModel> modelProvider;

  public ProvideFindImageModelFactory(FindImageMvpModule module, Provider<FindImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideFindImageModelFactory create(FindImageMvpModule module, Provider<FindImageModel> modelProvider) {
    return new ProvideFindImageModelFactory(module, modelProvider);
  }

  public static FindImgCateView provideFindImageModel(FindImageMvpModule instance, FindImageModel model) {
      return Preconditions.checkNotNull(instance.provideFindImageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindImgCateView get() {
    // Nothing is cached here: each get() asks modelProvider afresh, so whether the model is shared
    // depends on that provider.
    return provideFindImageModel(module, modelProvider.get());
  }
}
