package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tools.main.contract.TimerDetailModelContract;
import tools.main.mvp.model.TimerDetailModel;

/**
 * Builds the timer detail model contract by giving the TimerDetailPresenter2 module a
 * TimerDetailModel from modelProvider. Each get() fetches a model and calls provideModel again.
 * Nothing is cached here, so any reuse depends on the provider and the module.
 */
public final class TimerDetailPresenterFactory implements Factory<TimerDetailModelContract> {
  private final TimerDetailPresenter2 module;

  private final Provider<TimerDetailModel> modelProvider;

  public TimerDetailPresenterFactory(TimerDetailPresenter2 module,
      Provider<TimerDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TimerDetailPresenterFactory create(TimerDetailPresenter2 module,
      Provider<TimerDetailModel> modelProvider) {
    return new TimerDetailPresenterFactory(module, modelProvider);
  }

  public static TimerDetailModelContract provideTimerDetailPresenter(
      TimerDetailPresenter2 module, TimerDetailModel model) {
    // Throws NullPointerException with this message if provideModel returns null.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerDetailModelContract get() {
    // The model comes from the provider before the module runs. Errors from either step leave
    // get() unchanged.
    return provideTimerDetailPresenter(module, modelProvider.get());
  }
}
