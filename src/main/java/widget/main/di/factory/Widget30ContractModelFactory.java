/*
 * Makes Widget30ModelContract available to Dagger by passing a Widget30Model from the provider
 * through Widget30Presenter2.bindModel, with the static provideContractModel enforcing a non-null
 * result.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.Widget30ModelContract;
import widget.main.mvp.model.Widget30Model;

public final class Widget30ContractModelFactory implements Factory<Widget30ModelContract> {
  private final Widget30Presenter2 module;

  private final Provider<Widget30Model> modelProvider;

  public Widget30ContractModelFactory(
      Widget30Presenter2 module, Provider<Widget30Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Widget30ContractModelFactory create(
      Widget30Presenter2 module, Provider<Widget30Model> modelProvider) {
    return new Widget30ContractModelFactory(module, modelProvider);
  }

  public static Widget30ModelContract provideContractModel(
      Widget30Presenter2 module, Widget30Model model) {
    // Whatever bindModel returns is passed on; null becomes NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Widget30ModelContract get() {
    // Fetches and binds a new model per call; no value is kept between calls.
    return provideContractModel(module, modelProvider.get());
  }
}
