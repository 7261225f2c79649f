/*
 * Produces a SelectedDeskSmallWidgetModelContract by pulling a SelectedDeskSmallWidgetModel from
 * the injected provider and passing it to the module's bindModel. get does this on each call.
 * create and the static provide method let callers build the factory or run the binding directly.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import widget.main.contract.SelectedDeskSmallWidgetModelContract;
import widget.main.mvp.model.SelectedDeskSmallWidgetModel;

public final class SelectedDeskSmallWidgetPresenterFactory implements Factory<SelectedDeskSmallWidgetModelContract> {
  private final SelectedDeskSmallWidgetPresenter2 module;

  private final Provider<SelectedDeskSmallWidgetModel> modelProvider;

  public SelectedDeskSmallWidgetPresenterFactory(SelectedDeskSmallWidgetPresenter2 module,
      Provider<SelectedDeskSmallWidgetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectedDeskSmallWidgetModelContract get() {
    // The provider is queried on every get, so whether the model is shared depends on how that
    // provider is scoped.
    return provideSelectedDeskSmallWidgetPresenter(module, modelProvider.get());
  }

  public static SelectedDeskSmallWidgetPresenterFactory create(
      SelectedDeskSmallWidgetPresenter2 module,
      Provider<SelectedDeskSmallWidgetModel> modelProvider) {
    return new SelectedDeskSmallWidgetPresenterFactory(module, modelProvider);
  }

  public static SelectedDeskSmallWidgetModelContract provideSelectedDeskSmallWidgetPresenter(
      SelectedDeskSmallWidgetPresenter2 instance, SelectedDeskSmallWidgetModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
