package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tools.main.contract.CreateTimerViewContract;

/**
 * Supplies the view contract held by the module. There is no provider and no caching, so each
 * get() returns whatever module.provideView() gives at that moment.
 */
public final class CreatTimerHelperFactory implements Factory<CreateTimerViewContract> {
  private final CreateTimerPresenter module;

  public CreatTimerHelperFactory(CreateTimerPresenter module) {
    this.module = module;
  }

  public static CreatTimerHelperFactory create(CreateTimerPresenter module) {
    return new CreatTimerHelperFactory(module);
  }

  public static CreateTimerViewContract provideCreatTimerHelper(CreateTimerPresenter module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CreateTimerViewContract get() {
    return provideCreatTimerHelper(module);
  }
}
