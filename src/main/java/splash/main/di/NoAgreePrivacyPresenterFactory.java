/*
 * Supplies a NoAgreePrivacyModelContract by taking a NoAgreePrivacyModel from modelProvider and
 * passing it to the module's bindModel. get() consults the provider on every call, so reuse of the
 * model follows that provider's scope.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import splash.main.contract.NoAgreePrivacyModelContract;
import splash.main.mvp.model.NoAgreePrivacyModel;

public final class NoAgreePrivacyPresenterFactory implements Factory<NoAgreePrivacyModelContract> {
  private final NoAgreePrivacyPresenter2 module;

  private final Provider<NoAgreePrivacyModel> modelProvider;

  public NoAgreePrivacyPresenterFactory(NoAgreePrivacyPresenter2 module,
      Provider<NoAgreePrivacyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static NoAgreePrivacyPresenterFactory create(NoAgreePrivacyPresenter2 module,
      Provider<NoAgreePrivacyModel> modelProvider) {
    return new NoAgreePrivacyPresenterFactory(module, modelProvider);
  }

  public static NoAgreePrivacyModelContract proxyProvidePresenter(NoAgreePrivacyPresenter2 instance,
      NoAgreePrivacyModel model) {
    // checkNotNull throws a NullPointerException with this message when bindModel returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoAgreePrivacyModelContract get() {
    // The model is requested at call time, so the provider must be usable before the first get().
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
