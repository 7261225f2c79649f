/*
 * Supplies a ChooseSexAgeModelContract by passing a ChooseSexAgeModel from modelProvider into the
 * module's bindModel. Each get() asks the provider again, so model reuse is decided by that
 * provider's scope.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import splash.main.contract.ChooseSexAgeModelContract;
import splash.main.mvp.model.ChooseSexAgeModel;

public final class ChooseSexAgePresenterFactory implements Factory<ChooseSexAgeModelContract> {
  private final ChooseSexAgePresenter2 module;

  private final Provider<ChooseSexAgeModel> modelProvider;

  public ChooseSexAgePresenterFactory(ChooseSexAgePresenter2 module,
      Provider<ChooseSexAgeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ChooseSexAgePresenterFactory create(ChooseSexAgePresenter2 module,
      Provider<ChooseSexAgeModel> modelProvider) {
    return new ChooseSexAgePresenterFactory(module, modelProvider);
  }

  public static ChooseSexAgeModelContract proxyProvidePresenter(ChooseSexAgePresenter2 instance,
      ChooseSexAgeModel model) {
    // If bindModel returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing back null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChooseSexAgeModelContract get() {
    // The model is fetched at call time, not at construction, so the provider must be ready before
    // the first get().
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
