/*
 * Supplies a FragmentSplashModelContract by taking a FragmentSplashModel from modelProvider and
 * passing it to the module's bindModel. The provider is consulted on each get(), so whether the
 * model is shared depends on its scope.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import splash.main.contract.FragmentSplashModelContract;
import splash.main.mvp.model.FragmentSplashModel;

public final class FragmentSplashPresenterFactory implements Factory<FragmentSplashModelContract> {
  private final FragmentSplashPresenter2 module;

  private final Provider<FragmentSplashModel> modelProvider;

  public FragmentSplashPresenterFactory(FragmentSplashPresenter2 module,
      Provider<FragmentSplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static FragmentSplashPresenterFactory create(FragmentSplashPresenter2 module,
      Provider<FragmentSplashModel> modelProvider) {
    return new FragmentSplashPresenterFactory(module, modelProvider);
  }

  public static FragmentSplashModelContract proxyProvidePresenter(FragmentSplashPresenter2 instance,
      FragmentSplashModel model) {
    // checkNotNull turns a null return from bindModel into a NullPointerException with this
    // message, so consumers never see null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FragmentSplashModelContract get() {
    // The module is fixed at construction, while the model is requested anew on every call.
    return proxyProvidePresenter(module, modelProvider.get());
  }
}
