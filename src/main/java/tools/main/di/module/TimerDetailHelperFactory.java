package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tools.main.contract.TimerDetailViewContract;

/**
 * Returns the timer detail view contract held by the TimerDetailPresenter2 module. Each get()
 * calls module.provideView() anew, with no caching, and rejects a null result with a
 * NullPointerException.
 */
public final class TimerDetailHelperFactory implements Factory<TimerDetailViewContract> {
  private final TimerDetailPresenter2 module;

  public TimerDetailHelperFactory(TimerDetailPresenter2 module) {
    this.module = module;
  }

  public static TimerDetailHelperFactory create(TimerDetailPresenter2 module) {
    return new TimerDetailHelperFactory(module);
  }

  public static TimerDetailViewContract provideTimerDetailHelper(TimerDetailPresenter2 module) {
    // Static so code holding only the module can obtain the view contract without building a
    // factory.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerDetailViewContract get() {
    return provideTimerDetailHelper(module);
  }
}
