/*
 * Turns a HomeModel into a HomeContractModel through HomeModule.provideHomeModel each time get()
 * is called, rejecting null. The factory keeps no instance, so callers needing one shared model
 * must wrap it, for example in DoubleCheck.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.HomeContractModel;
import home.main.mvp.model.HomeModel;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<HomeContractModel> {
  private final HomeModule homeModule;

  private final Provider<HomeModel> homeModelProvider;

  public HomeRepositoryFactory(HomeModule homeModule, Provider<HomeModel> homeModelProvider) {
    this.homeModule = homeModule;
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public HomeContractModel get() {
    // Calls homeModelProvider.get() on every call, so a new HomeModel is built each time unless
    // that provider caches.
    return proxyProvideHomeModel(homeModule, homeModelProvider.get());
  }

  public static HomeRepositoryFactory create(
      HomeModule homeModule, Provider<HomeModel> homeModelProvider) {
    return new HomeRepositoryFactory(homeModule, homeModelProvider);
  }

  public static HomeContractModel proxyProvideHomeModel(HomeModule instance, HomeModel homeModel) {
    return Preconditions.checkNotNull(
        instance.provideHomeModel(homeModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
