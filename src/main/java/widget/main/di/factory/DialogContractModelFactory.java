/*
 * Exposes DialogPresenter2.bindModel as a Dagger Factory producing DialogModelContract. get takes
 * a DialogModel from the stored provider and routes it through provideContractModel, which forbids
 * a null result.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.DialogModelContract;
import widget.main.mvp.model.DialogModel;

public final class DialogContractModelFactory implements Factory<DialogModelContract> {
  private final DialogPresenter2 module;

  private final Provider<DialogModel> modelProvider;

  public DialogContractModelFactory(
      DialogPresenter2 module, Provider<DialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DialogContractModelFactory create(
      DialogPresenter2 module, Provider<DialogModel> modelProvider) {
    return new DialogContractModelFactory(module, modelProvider);
  }

  public static DialogModelContract provideContractModel(
      DialogPresenter2 module, DialogModel model) {
    // Throws NullPointerException with the message when bindModel returns null, keeping null out
    // of the graph.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DialogModelContract get() {
    // Each get calls the model provider and bindModel again; whether the model is shared depends
    // on that provider.
    return provideContractModel(module, modelProvider.get());
  }
}
