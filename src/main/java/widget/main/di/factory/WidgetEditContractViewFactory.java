/*
 * Provides WidgetEditViewContract to Dagger by delegating to WidgetEditPresenter2.getView and
 * rejecting null.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.WidgetEditViewContract;

public final class WidgetEditContractViewFactory implements Factory<WidgetEditViewContract> {
  private final WidgetEditPresenter2 module;

  public WidgetEditContractViewFactory(WidgetEditPresenter2 module) {
    this.module = module;
  }

  public static WidgetEditContractViewFactory create(WidgetEditPresenter2 module) {
    return new WidgetEditContractViewFactory(module);
  }

  public static WidgetEditViewContract provideContractView(WidgetEditPresenter2 module) {
    // A null from getView raises NullPointerException with this message instead of reaching the
    // injection target.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WidgetEditViewContract get() {
    // Nothing is cached; each get calls getView on the module again.
    return provideContractView(module);
  }
}
