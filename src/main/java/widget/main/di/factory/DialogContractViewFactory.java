/*
 * Turns a DialogPresenter2's view into a Dagger Factory of DialogViewContract, with get()
 * delegating to the static provideContractView and its null check.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.DialogViewContract;

/**
 * Supplies the module's view as DialogViewContract.
 */
public final class DialogContractViewFactory implements Factory<DialogViewContract> {
  /**
   * The only state; one module serves all calls.
   */
  private final DialogPresenter2 module;

  public DialogContractViewFactory(DialogPresenter2 module) {
    this.module = module;
  }

  /**
   * Static counterpart of the constructor, adding no behaviour.
   */
  public static DialogContractViewFactory create(DialogPresenter2 module) {
    return new DialogContractViewFactory(module);
  }

  /**
   * A null view throws NullPointerException.
   */
  public static DialogViewContract provideContractView(DialogPresenter2 module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls module.getView() again on each request.
   */
  @Override
  public DialogViewContract get() {
    // The view is not stored here, so a change in getView() shows on the next call.
    return provideContractView(module);
  }
}
