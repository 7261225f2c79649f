/*
 * Wraps BeautifulWidgetPresenter2.getView as a Dagger Factory for BeautifulWidgetViewContract,
 * checking the view is non-null on each request.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import widget.main.contract.BeautifulWidgetViewContract;

public final class BeautifulWidgetContractViewFactory
    implements Factory<BeautifulWidgetViewContract> {
  private final BeautifulWidgetPresenter2 module;

  public BeautifulWidgetContractViewFactory(BeautifulWidgetPresenter2 module) {
    this.module = module;
  }

  public static BeautifulWidgetContractViewFactory create(BeautifulWidgetPresenter2 module) {
    return new BeautifulWidgetContractViewFactory(module);
  }

  public static BeautifulWidgetViewContract provideContractView(BeautifulWidgetPresenter2 module) {
    // Fails with NullPointerException if getView returns null, so the view must be available on
    // the module before the first get.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BeautifulWidgetViewContract get() {
    // Calls getView anew on each get; nothing is stored between calls.
    return provideContractView(module);
  }
}
