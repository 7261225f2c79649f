/*
 * Adapts WidgetRecomPresenter2.bindModel into a Dagger Factory producing WidgetRecomModelContract.
 * get obtains a WidgetRecomModel from the provider and passes it to provideContractModel, which
 * rejects null.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.WidgetRecomModelContract;
import widget.main.mvp.model.WidgetRecomModel;

public final class WidgetRecomContractModelFactory implements Factory<WidgetRecomModelContract> {
  private final WidgetRecomPresenter2 module;

  private final Provider<WidgetRecomModel> modelProvider;

  public WidgetRecomContractModelFactory(
      WidgetRecomPresenter2 module, Provider<WidgetRecomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WidgetRecomContractModelFactory create(
      WidgetRecomPresenter2 module, Provider<WidgetRecomModel> modelProvider) {
    return new WidgetRecomContractModelFactory(module, modelProvider);
  }

  public static WidgetRecomModelContract provideContractModel(
      WidgetRecomPresenter2 module, WidgetRecomModel model) {
    // A null from bindModel throws NullPointerException with this message rather than injecting
    // null.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WidgetRecomModelContract get() {
    // Each call requests a model and binds it anew; sharing one contract instance needs an outer
    // wrapper such as DoubleCheck.
    return provideContractModel(module, modelProvider.get());
  }
}
