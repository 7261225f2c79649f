/*
 * Wraps WidgetRecommendPresenter2.getView as a Dagger Factory for WidgetRecommendViewContract.
 * WidgetRecommendComponentImpl memoizes it with DoubleCheck, so there getView runs once per
 * component.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.WidgetRecommendViewContract;

public final class WidgetRecommendContractViewFactory
    implements Factory<WidgetRecommendViewContract> {
  private final WidgetRecommendPresenter2 module;

  public WidgetRecommendContractViewFactory(WidgetRecommendPresenter2 module) {
    this.module = module;
  }

  public static WidgetRecommendContractViewFactory create(WidgetRecommendPresenter2 module) {
    return new WidgetRecommendContractViewFactory(module);
  }

  public static WidgetRecommendViewContract provideContractView(WidgetRecommendPresenter2 module) {
    // Throws NullPointerException with this message when getView returns null, which in
    // WidgetRecommendComponentImpl happens when the presenter is first built.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WidgetRecommendViewContract get() {
    // Calls getView each time it runs; caching comes only from the DoubleCheck wrapper applied by
    // the component.
    return provideContractView(module);
  }
}
