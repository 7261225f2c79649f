/*
 * Adapts BeautifulWidgetPresenter2.bindModel into a Dagger Factory that yields a
 * BeautifulWidgetModelContract. get pulls a model from the stored provider and passes it through
 * the static provideContractModel, which refuses a null result.
 */
package widget.main.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import widget.main.contract.BeautifulWidgetModelContract;
import widget.main.mvp.model.BeautifulWidgetModel;

public final class BeautifulWidgetContractModelFactory
    implements Factory<BeautifulWidgetModelContract> {
  private final BeautifulWidgetPresenter2 module;

  private final Provider<BeautifulWidgetModel> modelProvider;

  public BeautifulWidgetContractModelFactory(
      BeautifulWidgetPresenter2 module, Provider<BeautifulWidgetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BeautifulWidgetContractModelFactory create(
      BeautifulWidgetPresenter2 module, Provider<BeautifulWidgetModel> modelProvider) {
    return new BeautifulWidgetContractModelFactory(module, modelProvider);
  }

  public static BeautifulWidgetModelContract provideContractModel(
      BeautifulWidgetPresenter2 module, BeautifulWidgetModel model) {
    // Returns whatever bindModel returns; a null there throws NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BeautifulWidgetModelContract get() {
    // Asks the provider for a model on every call; this class adds no caching, so repeated gets
    // can yield distinct contract objects unless the caller wraps it.
    return provideContractModel(module, modelProvider.get());
  }
}
