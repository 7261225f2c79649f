/*
 * Supplies a MainModelContract by taking a MainModel from modelProvider and passing it to the
 * module's bindModel. Each get() asks the provider again, so model sharing depends on that
 * provider's scope.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import splash.main.contract.MainModelContract;
import splash.main.mvp.model.MainModel;

public final class MainPresenterFactory implements Factory<MainModelContract> {
  private final MainPresenter2 module;

  private final Provider<MainModel> modelProvider;

  public MainPresenterFactory(MainPresenter2 module, Provider<MainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static MainPresenterFactory create(MainPresenter2 module,
      Provider<MainModel> modelProvider) {
    return new MainPresenterFactory(module, modelProvider);
  }

  public static MainModelContract proxyProvidePresenter(MainPresenter2 instance,
      MainModel model) {
    // A null from bindModel ends in a NullPointerException with this message rather than a null
    // result.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainModelContract get() {
    // The model is fetched on every call; only the module is held for the factory's lifetime.
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
