package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.Widget23ViewContract;

/**
 * Supplies the module's view as Widget23ViewContract.
 */
public final class Widget23ContractViewFactory implements Factory<Widget23ViewContract> {
  private final Widget23Presenter2 module;

  public Widget23ContractViewFactory(Widget23Presenter2 module) {
    this.module = module;
  }

  public static Widget23ContractViewFactory create(Widget23Presenter2 module) {
    return new Widget23ContractViewFactory(module);
  }

  /**
   * A null view throws NullPointerException instead of being injected.
   */
  public static Widget23ViewContract provideContractView(Widget23Presenter2 module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Asks the module afresh each call; nothing is cached.
   */
  @Override
  public Widget23ViewContract get() {
    return provideContractView(module);
  }
}
