/*
 * Provides HomeWidgetPresenter2's view as HomeWidgetViewContract through a Dagger Factory: get()
 * hands the stored module to provideContractView, which returns getView() after a null check.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.HomeWidgetViewContract;

/**
 * Supplies the module's view as HomeWidgetViewContract.
 */
public final class HomeWidgetContractViewFactory implements Factory<HomeWidgetViewContract> {
  /**
   * Set once in the constructor and reused by each get().
   */
  private final HomeWidgetPresenter2 module;

  public HomeWidgetContractViewFactory(HomeWidgetPresenter2 module) {
    this.module = module;
  }

  public static HomeWidgetContractViewFactory create(HomeWidgetPresenter2 module) {
    return new HomeWidgetContractViewFactory(module);
  }

  /**
   * A null view throws NullPointerException.
   */
  public static HomeWidgetViewContract provideContractView(HomeWidgetPresenter2 module) {
    // Non-null results pass through as the same reference.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls module.getView() again on every request.
   */
  @Override
  public HomeWidgetViewContract get() {
    return provideContractView(module);
  }
}
