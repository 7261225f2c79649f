/*
 * Supplies a HomeTestContractView by asking the held HomeTestModule for its view on every get(),
 * with no caching here.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.HomeTestContractView;

public final class HomeTestServiceFactory implements Factory<HomeTestContractView> {
  private final HomeTestModule homeTestModule;

  public HomeTestServiceFactory(HomeTestModule homeTestModule) {
    this.homeTestModule = homeTestModule;
  }

  @Override
  public HomeTestContractView get() {
    // Returns exactly what the module gives, so two calls share one view only if
    // provideHomeTestView returns the same object.
    return proxyGetView(homeTestModule);
  }

  public static HomeTestServiceFactory create(HomeTestModule homeTestModule) {
    return new HomeTestServiceFactory(homeTestModule);
  }

  /**
   * Null from provideHomeTestView fails here with NullPointerException.
   */
  public static HomeTestContractView proxyGetView(HomeTestModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeTestView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
