/*
 * Hands out the custom colour and background view contract held by the TimerCustomColorBgPresenter
 * module. Each get() calls module.provideView() again, with no caching, and turns a null result
 * into a NullPointerException.
 */
package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tools.main.contract.TimerCustomColorBgViewContract;

public final class TimerCustomColorHelperFactory implements Factory<TimerCustomColorBgViewContract> {
  private final TimerCustomColorBgPresenter module;

  public TimerCustomColorHelperFactory(TimerCustomColorBgPresenter module) {
    this.module = module;
  }

  public static TimerCustomColorHelperFactory create(TimerCustomColorBgPresenter module) {
    return new TimerCustomColorHelperFactory(module);
  }

  public static TimerCustomColorBgViewContract provideTimerCustomColorHelper(
      TimerCustomColorBgPresenter module) {
    // Static, so code holding only the module can get the view contract without a factory
    // instance.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerCustomColorBgViewContract get() {
    return provideTimerCustomColorHelper(module);
  }
}
