/*
 * Turns DeskPopAnimPresenter2.bindModel into a Factory for DeskPopAnimModelContract. get fetches a
 * DeskPopAnimModel from the provider and hands it to the static provideContractModel, which
 * rejects a null binding.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.DeskPopAnimModelContract;
import widget.main.mvp.model.DeskPopAnimModel;

public final class DeskPopContractModelFactory implements Factory<DeskPopAnimModelContract> {
  private final DeskPopAnimPresenter2 module;

  private final Provider<DeskPopAnimModel> modelProvider;

  public DeskPopContractModelFactory(
      DeskPopAnimPresenter2 module, Provider<DeskPopAnimModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DeskPopContractModelFactory create(
      DeskPopAnimPresenter2 module, Provider<DeskPopAnimModel> modelProvider) {
    return new DeskPopContractModelFactory(module, modelProvider);
  }

  public static DeskPopAnimModelContract provideContractModel(
      DeskPopAnimPresenter2 module, DeskPopAnimModel model) {
    // The module decides the returned object; a null from bindModel becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeskPopAnimModelContract get() {
    // No caching in this class; each call fetches a model and calls bindModel again, so
    // single-instance behaviour has to come from the caller.
    return provideContractModel(module, modelProvider.get());
  }
}
