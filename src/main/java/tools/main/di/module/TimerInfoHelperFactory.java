package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tools.main.contract.TimerInfoViewContract;

/**
 * Returns the timer info view contract kept by the TimerInfoPresenter2 module. Every get() calls
 * module.provideView() anew, with no caching, and rejects null with a NullPointerException.
 */
public final class TimerInfoHelperFactory implements Factory<TimerInfoViewContract> {
  private final TimerInfoPresenter2 module;

  public TimerInfoHelperFactory(TimerInfoPresenter2 module) {
    this.module = module;
  }

  public static TimerInfoHelperFactory create(TimerInfoPresenter2 module) {
    return new TimerInfoHelperFactory(module);
  }

  public static TimerInfoViewContract provideTimerInfoHelper(TimerInfoPresenter2 module) {
    // Static so callers holding only the module can use it.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerInfoViewContract get() {
    return provideTimerInfoHelper(module);
  }
}
