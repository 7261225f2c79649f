/*
 * Builds an AlbumContractModel from a HotModel: each get() fetches a HotModel from the provider
 * and passes it to HotModule.provideHotModel. The result types differ in name, and the module
 * decides the mapping; a null result throws NullPointerException.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.AlbumContractModel;
import home.main.mvp.model.HotModel;

import javax.inject.Provider;

public final class HotRepositoryFactory implements Factory<AlbumContractModel> {
  private final HotModule hotModule;

  private final Provider<HotModel> hotModelProvider;

  public HotRepositoryFactory(HotModule hotModule, Provider<HotModel> hotModelProvider) {
    this.hotModule = hotModule;
    this.hotModelProvider = hotModelProvider;
  }

  @Override
  public AlbumContractModel get() {
    // No caching: each call asks hotModelProvider again and calls the module again.
    return proxyProvideHotModel(hotModule, hotModelProvider.get());
  }

  public static HotRepositoryFactory create(
      HotModule hotModule, Provider<HotModel> hotModelProvider) {
    return new HotRepositoryFactory(hotModule, hotModelProvider);
  }

  public static AlbumContractModel proxyProvideHotModel(HotModule instance, HotModel hotModel) {
    return Preconditions.checkNotNull(
        instance.provideHotModel(hotModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
