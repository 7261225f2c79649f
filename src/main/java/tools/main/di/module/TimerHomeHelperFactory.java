package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tools.main.contract.TimerHomePageViewContract;

/**
 * Returns the timer home page view contract held by the TimerHomePagePresenter2 module. Each get()
 * calls module.provideView() again, with no caching, and a null result raises
 * NullPointerException.
 */
public final class TimerHomeHelperFactory implements Factory<TimerHomePageViewContract> {
  private final TimerHomePagePresenter2 module;

  public TimerHomeHelperFactory(TimerHomePagePresenter2 module) {
    this.module = module;
  }

  public static TimerHomeHelperFactory create(TimerHomePagePresenter2 module) {
    return new TimerHomeHelperFactory(module);
  }

  public static TimerHomePageViewContract provideTimerHomeHelper(TimerHomePagePresenter2 module) {
    // Static so code holding only the module can obtain the contract directly.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerHomePageViewContract get() {
    return provideTimerHomeHelper(module);
  }
}
