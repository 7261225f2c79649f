/*
 * Supplies a PrivacyModelContract by passing a PrivacyModel from modelProvider into the module's
 * bindModel. Each get() asks the provider anew, so whether models are shared depends on its scope.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import splash.main.contract.PrivacyModelContract;
import splash.main.mvp.model.PrivacyModel;

public final class PrivacyPresenterFactory implements Factory<PrivacyModelContract> {
  private final PrivacyPresenter2 module;

  private final Provider<PrivacyModel> modelProvider;

  public PrivacyPresenterFactory(PrivacyPresenter2 module, Provider<PrivacyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PrivacyPresenterFactory create(PrivacyPresenter2 module,
      Provider<PrivacyModel> modelProvider) {
    return new PrivacyPresenterFactory(module, modelProvider);
  }

  public static PrivacyModelContract proxyProvidePresenter(PrivacyPresenter2 instance,
      PrivacyModel model) {
    // A null return from bindModel becomes a NullPointerException with this message instead of
    // being passed on.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrivacyModelContract get() {
    // Only the module is fixed at construction; the model is fetched again on every call.
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
