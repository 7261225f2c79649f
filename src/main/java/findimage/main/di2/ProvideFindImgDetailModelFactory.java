/*
 * Dagger factory producing a FindImgCateDetailView from
 * FindImgDetailMvpModule.provideFindImgDetailModel, fed a FindImgDetailModel from modelProvider.
 * create and the constructor are equivalent. The static method turns a null module result into a
 * NullPointerException.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import findimage.main.contract.FindImgCateDetailView;
import findimage.main.mvp.model.FindImgDetailModel;

import javax.inject.Provider;

public final class ProvideFindImgDetailModelFactory implements Factory<FindImgCateDetailView> {
  private final FindImgDetailMvpModule module;

  private final Provider<FindImgDetailModel> modelProvider;

  public ProvideFindImgDetailModelFactory(FindImgDetailMvpModule module,
      Provider<FindImgDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideFindImgDetailModelFactory create(FindImgDetailMvpModule module,
      Provider<FindImgDetailModel> modelProvider) {
    return new ProvideFindImgDetailModelFactory(module, modelProvider);
  }

  public static FindImgCateDetailView provideFindImgDetailModel(FindImgDetailMvpModule instance,
      FindImgDetailModel model) {
    return Preconditions.checkNotNull(instance.provideFindImgDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindImgCateDetailView get() {
    // modelProvider.get() runs first, so any failure building the model happens before the module
    // is called, and each call requests a fresh model.
    return provideFindImgDetailModel(module, modelProvider.get());
  }
}
