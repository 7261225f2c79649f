/*
 * Provides HomeWidgetModelContract to Dagger by feeding a HomeWidgetModel from the provider into
 * HomeWidgetPresenter2.bindModel. The static provideContractModel can also be called directly with
 * a ready model.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.HomeWidgetModelContract;
import widget.main.mvp.model.HomeWidgetModel;

public final class HomeWidgetContractModelFactory implements Factory<HomeWidgetModelContract> {
  private final HomeWidgetPresenter2 module;

  private final Provider<HomeWidgetModel> modelProvider;

  public HomeWidgetContractModelFactory(
      HomeWidgetPresenter2 module, Provider<HomeWidgetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomeWidgetContractModelFactory create(
      HomeWidgetPresenter2 module, Provider<HomeWidgetModel> modelProvider) {
    return new HomeWidgetContractModelFactory(module, modelProvider);
  }

  public static HomeWidgetModelContract provideContractModel(
      HomeWidgetPresenter2 module, HomeWidgetModel model) {
    // Null from bindModel is turned into a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeWidgetModelContract get() {
    // Not memoized here: every call asks modelProvider for a model and binds it again, so callers
    // needing one instance must wrap this factory.
    return provideContractModel(module, modelProvider.get());
  }
}
