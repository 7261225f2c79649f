package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tools.main.contract.CommBgModelContract;
import tools.main.mvp.model.TimerCustomColoreAndBgModel;

/**
 * Produces the shared background model contract, CommBgModelContract, from a
 * TimerCustomColoreAndBgModel through the TimerCustomColorBgPresenter module. get() obtains a
 * model from modelProvider on every call and passes it to module.provideModel. The factory keeps
 * no result, so whether instances repeat depends on the provider and the module.
 */
public final class TimerCustomColorPresenterFactory implements Factory<CommBgModelContract> {
  private final TimerCustomColorBgPresenter module;

  private final Provider<TimerCustomColoreAndBgModel> modelProvider;

  public TimerCustomColorPresenterFactory(TimerCustomColorBgPresenter module,
      Provider<TimerCustomColoreAndBgModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TimerCustomColorPresenterFactory create(TimerCustomColorBgPresenter module,
      Provider<TimerCustomColoreAndBgModel> modelProvider) {
    return new TimerCustomColorPresenterFactory(module, modelProvider);
  }

  public static CommBgModelContract provideTimerCustomColorPresenter(
      TimerCustomColorBgPresenter module, TimerCustomColoreAndBgModel model) {
    // A null from provideModel is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommBgModelContract get() {
    // The model is resolved before the module is called, so a provider failure prevents
    // provideModel from running.
    return provideTimerCustomColorPresenter(module, modelProvider.get());
  }
}
