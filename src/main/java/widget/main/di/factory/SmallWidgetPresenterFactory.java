/*
 * Creates a SmallWidgetModelContract by getting a SmallWidgetModel from the provider and binding
 * it through SmallWidgetPresenter2's bindModel. get repeats this on each call. create builds the
 * factory, and the static provide method can be used on its own.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import widget.main.contract.SmallWidgetModelContract;
import widget.main.mvp.model.SmallWidgetModel;

public final class SmallWidgetPresenterFactory implements Factory<SmallWidgetModelContract> {
  private final SmallWidgetPresenter2 module;

  private final Provider<SmallWidgetModel> modelProvider;

  public SmallWidgetPresenterFactory(SmallWidgetPresenter2 module,
      Provider<SmallWidgetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmallWidgetModelContract get() {
    return provideSmallWidgetPresenter(module, modelProvider.get());
  }

  public static SmallWidgetPresenterFactory create(SmallWidgetPresenter2 module,
      Provider<SmallWidgetModel> modelProvider) {
    return new SmallWidgetPresenterFactory(module, modelProvider);
  }

  public static SmallWidgetModelContract provideSmallWidgetPresenter(SmallWidgetPresenter2 instance,
      SmallWidgetModel model) {
    // A null from bindModel is turned into a NullPointerException here instead of being handed to
    // the consumer.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
