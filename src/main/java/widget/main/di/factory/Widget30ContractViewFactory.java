/*
 * Turns Widget30Presenter2.getView into a Dagger Factory for Widget30ViewContract, failing fast
 * when the module has no view.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.Widget30ViewContract;

public final class Widget30ContractViewFactory implements Factory<Widget30ViewContract> {
  private final Widget30Presenter2 module;

  public Widget30ContractViewFactory(Widget30Presenter2 module) {
    this.module = module;
  }

  public static Widget30ContractViewFactory create(Widget30Presenter2 module) {
    return new Widget30ContractViewFactory(module);
  }

  public static Widget30ViewContract provideContractView(Widget30Presenter2 module) {
    // Throws NullPointerException with this message if getView returns null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Widget30ViewContract get() {
    // Delegates each time, so a view that changes on the module is reflected in later gets.
    return provideContractView(module);
  }
}
