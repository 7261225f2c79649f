/*
 * Builds the page's model contract on demand: get() pulls a model from the provider and hands it,
 * with the held module, to the static provide method, which fails on a null result.
 */
package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import tools.main.contract.TimerHomePageModelContract;
import tools.main.mvp.model.TimerHomePageModel;

/**
 * Supplies TimerHomePageModelContract by handing a TimerHomePageModel from modelProvider to the
 * module. Both calls repeat on each get().
 */
public final class TimerHomePresenterFactory implements Factory<TimerHomePageModelContract> {
  private final TimerHomePagePresenter2 module;

  private final Provider<TimerHomePageModel> modelProvider;

  public TimerHomePresenterFactory(TimerHomePagePresenter2 module,
      Provider<TimerHomePageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TimerHomePresenterFactory create(TimerHomePagePresenter2 module,
      Provider<TimerHomePageModel> modelProvider) {
    return new TimerHomePresenterFactory(module, modelProvider);
  }

  /**
   * Static, so it can be called with a model obtained elsewhere, without a factory instance.
   */
  public static TimerHomePageModelContract provideTimerHomePresenter(
      TimerHomePagePresenter2 module, TimerHomePageModel model) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimerHomePageModelContract get() {
    // The provider runs first; if it throws, the module's provideModel is never reached.
    return provideTimerHomePresenter(module, modelProvider.get());
  }
}
