/*
 * Dagger factory that yields a PostMainContract.Model by passing a PostMainModel from
 * modelProvider to FindImgDetailMvpModule.providePostMainModel. The same module class backs
 * ProvideFindImgDetailModelFactory, so one module instance can serve both that type and this one.
 */
package findimage.main.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pelletia.library.api.mvp.contract.PostMainContract;
import com.pelletia.library.api.mvp.model.PostMainModel;

import javax.inject.Provider;

public final class ProvidePostMainModelFactory implements Factory<PostMainContract.Model> {
  private final FindImgDetailMvpModule module;

  private final Provider<PostMainModel> modelProvider;

  public ProvidePostMainModelFactory(FindImgDetailMvpModule module,
      Provider<PostMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvidePostMainModelFactory create(FindImgDetailMvpModule module,
      Provider<PostMainModel> modelProvider) {
    return new ProvidePostMainModelFactory(module, modelProvider);
  }

  public static PostMainContract.Model providePostMainModel(FindImgDetailMvpModule instance,
      PostMainModel model) {
    return Preconditions.checkNotNull(instance.providePostMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PostMainContract.Model get() {
    // modelProvider is asked on each get(), and a null from the module throws inside
    // providePostMainModel.
    return providePostMainModel(module, modelProvider.get());
  }
}
