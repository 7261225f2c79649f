/*
 * Binds a jump2TartgetModel to Jump2TargetModelContract through Jump2TargetPresenter.bindModel, as
 * a Dagger Factory. Jump2TargetComponentImpl wraps it in DoubleCheck with its memoized model
 * provider, so there the contract is built once per component.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.Jump2TargetModelContract;
import widget.main.mvp.model.jump2TartgetModel;

public final class Jump2TargetContractModelFactory implements Factory<Jump2TargetModelContract> {
  private final Jump2TargetPresenter module;

  private final Provider<jump2TartgetModel> modelProvider;

  public Jump2TargetContractModelFactory(
      Jump2TargetPresenter module, Provider<jump2TartgetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static Jump2TargetContractModelFactory create(
      Jump2TargetPresenter module, Provider<jump2TartgetModel> modelProvider) {
    return new Jump2TargetContractModelFactory(module, modelProvider);
  }

  public static Jump2TargetModelContract provideContractModel(
      Jump2TargetPresenter module, jump2TartgetModel model) {
    // Rejects a null from bindModel with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Jump2TargetModelContract get() {
    // Pulls a model each time; under Jump2TargetComponentImpl that provider is memoized, so every
    // call receives the same model.
    return provideContractModel(module, modelProvider.get());
  }
}
