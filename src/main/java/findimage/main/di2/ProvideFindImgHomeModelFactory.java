/*
 * Dagger factory that builds a FindImgListView by passing a FindImgHomeModel from modelProvider to
 * FindImgHomeMvpModule.provideFindImgHomeModel. The result is checked by Preconditions, so a null
 * from the module throws rather than being returned.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import findimage.main.contract.FindImgListView;
import findimage.main.mvp.model.FindImgHomeModel;

import javax.inject.Provider;

public final class ProvideFindImgHomeModelFactory implements Factory<FindImgListView> {
  private final FindImgHomeMvpModule module;

  private final Provider<FindImgHomeModel> modelProvider;

  public ProvideFindImgHomeModelFactory(FindImgHomeMvpModule module,
      Provider<FindImgHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideFindImgHomeModelFactory create(FindImgHomeMvpModule module,
      Provider<FindImgHomeModel> modelProvider) {
    return new ProvideFindImgHomeModelFactory(module, modelProvider);
  }

  public static FindImgListView provideFindImgHomeModel(FindImgHomeMvpModule instance,
      FindImgHomeModel model) {
    return Preconditions.checkNotNull(instance.provideFindImgHomeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindImgListView get() {
    // The provider is asked for a model on every get(), before the module method runs.
    return provideFindImgHomeModel(module, modelProvider.get());
  }
}
