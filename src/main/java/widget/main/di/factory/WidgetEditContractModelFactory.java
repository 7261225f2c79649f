/*
 * Builds WidgetEditModelContract for Dagger by pulling a WidgetEditModel from modelProvider and
 * passing it through the module's bindModel, with the static provideContractModel performing the
 * null check that get() relies on.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.WidgetEditModelContract;
import widget.main.mvp.model.WidgetEditModel;

/**
 * Binds the WidgetEditModel from modelProvider to its contract via module.bindModel.
 */
public final class WidgetEditContractModelFactory implements Factory<WidgetEditModelContract> {
  /**
   * The module whose bindModel turns the model into the contract.
   */
  private final WidgetEditPresenter2 module;

  /**
   * Queried on each get(); its scoping decides whether bindModel sees fresh or repeated models.
   */
  private final Provider<WidgetEditModel> modelProvider;

  public WidgetEditContractModelFactory(
      WidgetEditPresenter2 module, Provider<WidgetEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static WidgetEditContractModelFactory create(
      WidgetEditPresenter2 module, Provider<WidgetEditModel> modelProvider) {
    return new WidgetEditContractModelFactory(module, modelProvider);
  }

  /**
   * A null from bindModel throws NullPointerException.
   */
  public static WidgetEditModelContract provideContractModel(
      WidgetEditPresenter2 module, WidgetEditModel model) {
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Not cached: every call requests a model and rebinds it.
   */
  @Override
  public WidgetEditModelContract get() {
    // The model is fetched before bindModel is called, so a failing provider stops the call early.
    return provideContractModel(module, modelProvider.get());
  }
}
