package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tools.main.contract.TimerEdtBgAndColorV2ModelContract;
import tools.main.mvp.model.TimerEdtBgAndColorV2Model;

/**
 * Builds the background and colour editing model contract by passing a TimerEdtBgAndColorV2Model
 * from modelProvider to the TimerEdtBgAndColorV2Presenter2 module. Every get() asks the provider
 * and the module again. The factory caches nothing, so reuse of instances is decided by the
 * provider and the module.
 */
public final class TimerEdtPresenterFactory implements Factory<TimerEdtBgAndColorV2ModelContract> {
  private final TimerEdtBgAndColorV2Presenter2 module;

  private final Provider<TimerEdtBgAndColorV2Model> modelProvider;

  public TimerEdtPresenterFactory(TimerEdtBgAndColorV2Presenter2 module,
      Provider<TimerEdtBgAndColorV2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TimerEdtPresenterFactory create(TimerEdtBgAndColorV2Presenter2 module,
      Provider<TimerEdtBgAndColorV2Model> modelProvider) {
    return new TimerEdtPresenterFactory(module, modelProvider);
  }

  public static TimerEdtBgAndColorV2ModelContract provideTimerEdtPresenter(
      TimerEdtBgAndColorV2Presenter2 module, TimerEdtBgAndColorV2Model model) {
    // A null from provideModel is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerEdtBgAndColorV2ModelContract get() {
    // The model is obtained first. If the provider throws, the module is never called.
    return provideTimerEdtPresenter(module, modelProvider.get());
  }
}
