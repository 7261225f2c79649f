/*
 * Yields a SmallWidgetViewContract taken from the module's getView on every get call, despite the
 * presenter in its name. The static provide method carries the logic and turns a null view into a
 * NullPointerException rather than passing it on.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import widget.main.contract.SmallWidgetViewContract;

public final class SmallWidgetConfigPresenterFactory implements Factory<SmallWidgetViewContract> {
  private final SmallWidgetPresenter2 module;

  public SmallWidgetConfigPresenterFactory(SmallWidgetPresenter2 module) {
    this.module = module;
  }

  @Override
  public SmallWidgetViewContract get() {
    return provideSmallWidgetConfigPresenter(module);
  }

  public static SmallWidgetConfigPresenterFactory create(SmallWidgetPresenter2 module) {
    return new SmallWidgetConfigPresenterFactory(module);
  }

  public static SmallWidgetViewContract provideSmallWidgetConfigPresenter(
      SmallWidgetPresenter2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
