package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tools.main.contract.TimerEdtBgAndColorV2ViewContract;

/**
 * Returns the background and colour editing view contract held by the
 * TimerEdtBgAndColorV2Presenter2 module. Each get() calls module.provideView() afresh, with no
 * caching, and a null result raises NullPointerException.
 */
public final class TimerEdtHelperFactory implements Factory<TimerEdtBgAndColorV2ViewContract> {
  private final TimerEdtBgAndColorV2Presenter2 module;

  public TimerEdtHelperFactory(TimerEdtBgAndColorV2Presenter2 module) {
    this.module = module;
  }

  public static TimerEdtHelperFactory create(TimerEdtBgAndColorV2Presenter2 module) {
    return new TimerEdtHelperFactory(module);
  }

  public static TimerEdtBgAndColorV2ViewContract provideTimerEdtHelper(
      TimerEdtBgAndColorV2Presenter2 module) {
    // Static so callers with only the module can fetch the view contract without creating a
    // factory.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerEdtBgAndColorV2ViewContract get() {
    return provideTimerEdtHelper(module);
  }
}
