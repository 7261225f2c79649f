/*
 * Produces MemorialDayModelContract for Dagger: get() draws a MemorialDayDialogModel from
 * modelProvider, then the static provideContractModel passes it to the module's bindModel and
 * null-checks the result. The factory keeps only these two references and stores no result.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.MemorialDayModelContract;
import widget.main.mvp.model.MemorialDayDialogModel;

/**
 * Binds the MemorialDayDialogModel from modelProvider to MemorialDayModelContract via
 * module.bindModel.
 */
public final class MemorialDayContractModelFactory implements Factory<MemorialDayModelContract> {
  private final MemorialDayDialogPresenter2 module;

  /**
   * Consulted once per get(), so whether models are shared depends on this provider.
   */
  private final Provider<MemorialDayDialogModel> modelProvider;

  public MemorialDayContractModelFactory(
      MemorialDayDialogPresenter2 module, Provider<MemorialDayDialogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MemorialDayContractModelFactory create(
      MemorialDayDialogPresenter2 module, Provider<MemorialDayDialogModel> modelProvider) {
    return new MemorialDayContractModelFactory(module, modelProvider);
  }

  /**
   * A null from bindModel throws NullPointerException.
   */
  public static MemorialDayModelContract provideContractModel(
      MemorialDayDialogPresenter2 module, MemorialDayDialogModel model) {
    // A non-null contract from bindModel is returned as the same reference.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Not cached: each call pulls a model and rebinds it.
   */
  @Override
  public MemorialDayModelContract get() {
    // modelProvider.get() runs first; if it throws, bindModel is never reached.
    return provideContractModel(module, modelProvider.get());
  }
}
