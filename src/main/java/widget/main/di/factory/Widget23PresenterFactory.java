/*
 * Provides a Widget23ModelContract by taking a Widget23Model from the injected provider and
 * passing it to the module's bindModel. get does this on each call through the static provide
 * method. That method can also be used without a factory instance and throws a
 * NullPointerException when bindModel returns null.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import widget.main.contract.Widget23ModelContract;
import widget.main.mvp.model.Widget23Model;

public final class Widget23PresenterFactory implements Factory<Widget23ModelContract> {
  private final Widget23Presenter2 module;

  private final Provider<Widget23Model> modelProvider;

  public Widget23PresenterFactory(Widget23Presenter2 module,
      Provider<Widget23Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public Widget23ModelContract get() {
    return provideWidget23Presenter(module, modelProvider.get());
  }

  public static Widget23PresenterFactory create(Widget23Presenter2 module,
      Provider<Widget23Model> modelProvider) {
    return new Widget23PresenterFactory(module, modelProvider);
  }

  public static Widget23ModelContract provideWidget23Presenter(Widget23Presenter2 instance,
      Widget23Model model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
