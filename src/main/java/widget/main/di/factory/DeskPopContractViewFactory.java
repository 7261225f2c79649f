/*
 * Exposes the view held by a DeskPopAnimPresenter2 as a Dagger Factory of DeskPopAnimViewContract;
 * get() forwards the stored module to the static provideContractView, which null-checks getView()
 * before handing it back.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.DeskPopAnimViewContract;

/**
 * Supplies the module's view as DeskPopAnimViewContract.
 */
public final class DeskPopContractViewFactory implements Factory<DeskPopAnimViewContract> {
  /**
   * Fixed at construction, so every get() reads from the same module instance.
   */
  private final DeskPopAnimPresenter2 module;

  public DeskPopContractViewFactory(DeskPopAnimPresenter2 module) {
    this.module = module;
  }

  public static DeskPopContractViewFactory create(DeskPopAnimPresenter2 module) {
    return new DeskPopContractViewFactory(module);
  }

  /**
   * Throws NullPointerException when getView() returns null.
   */
  public static DeskPopAnimViewContract provideContractView(DeskPopAnimPresenter2 module) {
    // On a non-null view, checkNotNull returns that same reference.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Calls module.getView() anew on each request.
   */
  @Override
  public DeskPopAnimViewContract get() {
    return provideContractView(module);
  }
}
