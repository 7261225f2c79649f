/*
 * Supplies MemorialDayViewContract by calling MemorialDayDialogPresenter2.getView through a Dagger
 * Factory that checks the result is non-null.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.MemorialDayViewContract;

public final class MemorialDayContractViewFactory implements Factory<MemorialDayViewContract> {
  private final MemorialDayDialogPresenter2 module;

  public MemorialDayContractViewFactory(MemorialDayDialogPresenter2 module) {
    this.module = module;
  }

  public static MemorialDayContractViewFactory create(MemorialDayDialogPresenter2 module) {
    return new MemorialDayContractViewFactory(module);
  }

  public static MemorialDayViewContract provideContractView(MemorialDayDialogPresenter2 module) {
    // A null view throws NullPointerException with this message, so getView must already return a
    // view when the first get happens.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemorialDayViewContract get() {
    // Calls getView on every request without storing it.
    return provideContractView(module);
  }
}
