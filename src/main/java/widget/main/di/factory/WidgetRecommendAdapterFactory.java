/*
 * Exposes Widget23Presenter2's view as Widget23ViewContract, with get() delegating to the static
 * provideAdapter.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.Widget23ViewContract;

/**
 * Supplies Widget23ViewContract from module.getView(); each get() asks the module again, and a
 * null result throws NullPointerException.
 */
public final class WidgetRecommendAdapterFactory implements Factory<Widget23ViewContract> {
  /**
   * Set once; every get() consults this module.
   */
  private final Widget23Presenter2 module;

  public WidgetRecommendAdapterFactory(Widget23Presenter2 module) {
    this.module = module;
  }

  public static WidgetRecommendAdapterFactory create(Widget23Presenter2 module) {
    return new WidgetRecommendAdapterFactory(module);
  }

  /**
   * Callable without a factory instance; returns the module's getView() result after the null
   * check.
   */
  public static Widget23ViewContract provideAdapter(Widget23Presenter2 module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Implements Provider.get, which Dagger's Factory interface inherits.
   */
  @Override
  public Widget23ViewContract get() {
    return provideAdapter(module);
  }
}
