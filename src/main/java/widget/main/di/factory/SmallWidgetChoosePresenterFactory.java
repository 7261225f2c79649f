/*
 * Turns a SmallWidgetChooseModel from the provider into a SmallWidgetChooseModelContract through
 * the module's bindModel. get fetches the model and delegates to the static provide method, which
 * needs no factory instance.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import widget.main.contract.SmallWidgetChooseModelContract;
import widget.main.mvp.model.SmallWidgetChooseModel;

public final class SmallWidgetChoosePresenterFactory implements Factory<SmallWidgetChooseModelContract> {
  private final SmallWidgetChoosePresenter2 module;

  /**
   * Read inside get rather than at construction, so a model is only obtained when a contract is
   * requested.
   */
  private final Provider<SmallWidgetChooseModel> modelProvider;

  public SmallWidgetChoosePresenterFactory(SmallWidgetChoosePresenter2 module,
      Provider<SmallWidgetChooseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmallWidgetChooseModelContract get() {
    return provideSmallWidgetChoosePresenter(module, modelProvider.get());
  }

  public static SmallWidgetChoosePresenterFactory create(SmallWidgetChoosePresenter2 module,
      Provider<SmallWidgetChooseModel> modelProvider) {
    return new SmallWidgetChoosePresenterFactory(module, modelProvider);
  }

  public static SmallWidgetChooseModelContract provideSmallWidgetChoosePresenter(
      SmallWidgetChoosePresenter2 instance, SmallWidgetChooseModel model) {
    // checkNotNull returns the bound contract as is, or throws a NullPointerException with this
    // message when bindModel returned null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
