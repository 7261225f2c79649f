/*
 * Feeds a WidgetRecommendModel through WidgetRecommendPresenter2.bindModel to produce
 * WidgetRecommendModelContract for Dagger. WidgetRecommendComponentImpl wraps this factory in
 * DoubleCheck and hands it a memoized model provider, so inside that component the contract is
 * created once.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.WidgetRecommendModelContract;
import widget.main.mvp.model.WidgetRecommendModel;

public final class WidgetRecommendContractModelFactory
    implements Factory<WidgetRecommendModelContract> {
  private final WidgetRecommendPresenter2 module;

  private final Provider<WidgetRecommendModel> modelProvider;

  public WidgetRecommendContractModelFactory(
      WidgetRecommendPresenter2 module, Provider<WidgetRecommendModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WidgetRecommendContractModelFactory create(
      WidgetRecommendPresenter2 module, Provider<WidgetRecommendModel> modelProvider) {
    return new WidgetRecommendContractModelFactory(module, modelProvider);
  }

  public static WidgetRecommendModelContract provideContractModel(
      WidgetRecommendPresenter2 module, WidgetRecommendModel model) {
    // A null result from bindModel becomes NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WidgetRecommendModelContract get() {
    // Asks modelProvider on every call; within WidgetRecommendComponentImpl that provider always
    // returns the same memoized model.
    return provideContractModel(module, modelProvider.get());
  }
}
