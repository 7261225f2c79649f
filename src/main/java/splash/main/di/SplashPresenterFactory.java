/*
 * Supplies a SplashModelContract by taking a SplashModel from modelProvider and passing it to the
 * module's bindModel. get() calls the provider every time, so model reuse is governed by that
 * provider's scope.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import splash.main.contract.SplashModelContract;
import splash.main.mvp.model.SplashModel;

public final class SplashPresenterFactory implements Factory<SplashModelContract> {
  private final SplashPresenter2 module;

  private final Provider<SplashModel> modelProvider;

  public SplashPresenterFactory(SplashPresenter2 module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SplashPresenterFactory create(SplashPresenter2 module,
      Provider<SplashModel> modelProvider) {
    return new SplashPresenterFactory(module, modelProvider);
  }

  public static SplashModelContract proxyProvidePresenter(SplashPresenter2 instance,
      SplashModel model) {
    // checkNotNull throws a NullPointerException with this message if bindModel returns null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashModelContract get() {
    // The model is obtained per call, while the module stays the same for the factory's lifetime.
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
