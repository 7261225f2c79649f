package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.Widget23ModelContract;
import widget.main.mvp.model.Widget23Model;

/**
 * Turns a Widget23Model from modelProvider into the contract through module.bindModel.
 */
public final class Widget23ContractModelFactory implements Factory<Widget23ModelContract> {
  private final Widget23Presenter2 module;

  private final Provider<Widget23Model> modelProvider;

  public Widget23ContractModelFactory(
      Widget23Presenter2 module, Provider<Widget23Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Widget23ContractModelFactory create(
      Widget23Presenter2 module, Provider<Widget23Model> modelProvider) {
    return new Widget23ContractModelFactory(module, modelProvider);
  }

  /**
   * A null from bindModel throws NullPointerException.
   */
  public static Widget23ModelContract provideContractModel(
      Widget23Presenter2 module, Widget23Model model) {
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No caching here; every call requests a model and rebinds it.
   */
  @Override
  public Widget23ModelContract get() {
    return provideContractModel(module, modelProvider.get());
  }
}
