/*
 * Produces a HomeTestContractModel by pulling a HomeTestModel from its provider and passing it to
 * HomeTestModule.provideHomeTestModel on every get(). A null from the module throws
 * NullPointerException, and no result is cached, so reuse must come from the provider or a
 * wrapper.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.HomeTestContractModel;
import home.main.mvp.model.HomeTestModel;

import javax.inject.Provider;

public final class HomeTestRepositoryFactory implements Factory<HomeTestContractModel> {
  private final HomeTestModule homeTestModule;

  private final Provider<HomeTestModel> homeTestModelProvider;

  public HomeTestRepositoryFactory(
      HomeTestModule homeTestModule, Provider<HomeTestModel> homeTestModelProvider) {
    this.homeTestModule = homeTestModule;
    this.homeTestModelProvider = homeTestModelProvider;
  }

  @Override
  public HomeTestContractModel get() {
    // The model provider is asked anew on each call, so an uncached provider yields a new contract
    // model every time.
    return proxyProvideHomeTestModel(homeTestModule, homeTestModelProvider.get());
  }

  public static HomeTestRepositoryFactory create(
      HomeTestModule homeTestModule, Provider<HomeTestModel> homeTestModelProvider) {
    return new HomeTestRepositoryFactory(homeTestModule, homeTestModelProvider);
  }

  public static HomeTestContractModel proxyProvideHomeTestModel(HomeTestModule instance, HomeTestModel homeTestModel) {
    return Preconditions.checkNotNull(
        instance.provideHomeTestModel(homeTestModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
