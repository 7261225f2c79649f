/*
 * Supplies a SelectedDeskSmallWidgetViewContract by asking the held
 * SelectedDeskSmallWidgetPresenter2 for its view each time get is called. The static provide
 * method holds the logic so it can be called without a factory instance. It rejects a null view
 * with a NullPointerException.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import widget.main.contract.SelectedDeskSmallWidgetViewContract;

public final class DeskPopAnimPresenterFactory implements Factory<SelectedDeskSmallWidgetViewContract> {
  private final SelectedDeskSmallWidgetPresenter2 module;

  public DeskPopAnimPresenterFactory(SelectedDeskSmallWidgetPresenter2 module) {
    this.module = module;
  }

  @Override
  public SelectedDeskSmallWidgetViewContract get() {
    return provideDeskPopAnimPresenter(module);
  }

  public static DeskPopAnimPresenterFactory create(SelectedDeskSmallWidgetPresenter2 module) {
    return new DeskPopAnimPresenterFactory(module);
  }

  public static SelectedDeskSmallWidgetViewContract provideDeskPopAnimPresenter(
      SelectedDeskSmallWidgetPresenter2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
