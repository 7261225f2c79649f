/*
 * Supplies a ChooseInterestModelContract by taking a ChooseInterestModel from modelProvider and
 * passing it to the module's bindModel. get() asks the provider on every call, so whether the same
 * model is reused depends on how that provider is scoped.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import splash.main.contract.ChooseInterestModelContract;
import splash.main.mvp.model.ChooseInterestModel;

public final class ChooseInterestPresenterFactory implements Factory<ChooseInterestModelContract> {
  private final ChooseInterestPresenter2 module;

  private final Provider<ChooseInterestModel> modelProvider;

  public ChooseInterestPresenterFactory(ChooseInterestPresenter2 module,
      Provider<ChooseInterestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChooseInterestPresenterFactory create(ChooseInterestPresenter2 module,
      Provider<ChooseInterestModel> modelProvider) {
    return new ChooseInterestPresenterFactory(module, modelProvider);
  }

  public static ChooseInterestModelContract proxyProvidePresenter(ChooseInterestPresenter2 instance,
      ChooseInterestModel model) {
    // checkNotNull throws a NullPointerException with this message if bindModel returns null, so
    // get() never returns null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChooseInterestModelContract get() {
    // A fresh provider call happens on each get(); the module itself is fixed when the factory is
    // built.
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
