/*
 * Supplies a HomeContractView by calling HomeModule.provideHomeView on every get(), keeping
 * nothing between calls.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.HomeContractView;

public final class HomeServiceFactory implements Factory<HomeContractView> {
  private final HomeModule homeModule;

  public HomeServiceFactory(HomeModule homeModule) {
    this.homeModule = homeModule;
  }

  /**
   * Builds nothing itself; each call returns whatever provideHomeView yields, so whether the view
   * is shared depends on the module.
   */
  @Override
  public HomeContractView get() {
    return proxyGetView(homeModule);
  }

  public static HomeServiceFactory create(HomeModule homeModule) {
    return new HomeServiceFactory(homeModule);
  }

  /**
   * A null from provideHomeView throws NullPointerException.
   */
  public static HomeContractView proxyGetView(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
