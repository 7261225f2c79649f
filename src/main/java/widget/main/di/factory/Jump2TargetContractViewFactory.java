/*
 * Wraps Jump2TargetPresenter's getView() as a Dagger Factory of Jump2TargetViewContract; get()
 * passes the held module to the static provideContractView, which rejects a null view before
 * returning it.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.Jump2TargetViewContract;

/**
 * Supplies the module's view; Jump2TargetComponentImpl keeps the first result.
 */
public final class Jump2TargetContractViewFactory implements Factory<Jump2TargetViewContract> {
  /**
   * Final, so the module a factory reads from cannot change after construction.
   */
  private final Jump2TargetPresenter module;

  public Jump2TargetContractViewFactory(Jump2TargetPresenter module) {
    this.module = module;
  }

  /**
   * Builds a new factory per call; nothing is shared between instances.
   */
  public static Jump2TargetContractViewFactory create(Jump2TargetPresenter module) {
    return new Jump2TargetContractViewFactory(module);
  }

  /**
   * A null view throws NullPointerException.
   */
  public static Jump2TargetViewContract provideContractView(Jump2TargetPresenter module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls module.getView() on every request.
   */
  @Override
  public Jump2TargetViewContract get() {
    return provideContractView(module);
  }
}
