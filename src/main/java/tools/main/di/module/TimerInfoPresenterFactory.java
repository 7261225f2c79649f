package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tools.main.contract.TimerInfoModelContract;
import tools.main.mvp.model.TimerInfoModel;

/**
 * Builds the timer info model contract by passing a TimerInfoModel from modelProvider to the
 * TimerInfoPresenter2 module. Each get() fetches a model and calls provideModel again, and nothing
 * is cached in the factory.
 */
public final class TimerInfoPresenterFactory implements Factory<TimerInfoModelContract> {
  private final TimerInfoPresenter2 module;

  private final Provider<TimerInfoModel> modelProvider;

  public TimerInfoPresenterFactory(TimerInfoPresenter2 module,
      Provider<TimerInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TimerInfoPresenterFactory create(TimerInfoPresenter2 module,
      Provider<TimerInfoModel> modelProvider) {
    return new TimerInfoPresenterFactory(module, modelProvider);
  }

  public static TimerInfoModelContract provideTimerInfoPresenter(TimerInfoPresenter2 module,
      TimerInfoModel model) {
    // Throws NullPointerException with this message when provideModel returns null.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerInfoModelContract get() {
    // The provider runs before the module, so the module always receives a model that has already
    // been resolved.
    return provideTimerInfoPresenter(module, modelProvider.get());
  }
}
