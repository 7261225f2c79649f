/*
 * Serves WidgetRecomPresenter2's view as a Dagger Factory of WidgetRecomViewContract; get() sends
 * the stored module to the static provideContractView, which null-checks getView().
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.WidgetRecomViewContract;

/**
 * Supplies the module's view as WidgetRecomViewContract.
 */
public final class WidgetRecomContractViewFactory implements Factory<WidgetRecomViewContract> {
  /**
   * Sole state, assigned once.
   */
  private final WidgetRecomPresenter2 module;

  public WidgetRecomContractViewFactory(WidgetRecomPresenter2 module) {
    this.module = module;
  }

  /**
   * Static constructor alias that returns a new factory each call.
   */
  public static WidgetRecomContractViewFactory create(WidgetRecomPresenter2 module) {
    return new WidgetRecomContractViewFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns no view.
   */
  public static WidgetRecomViewContract provideContractView(WidgetRecomPresenter2 module) {
    // A present view is passed back as the same reference.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reads module.getView() anew each call.
   */
  @Override
  public WidgetRecomViewContract get() {
    return provideContractView(module);
  }
}
