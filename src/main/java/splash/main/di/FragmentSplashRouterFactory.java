/*
 * Supplies a FragmentSplashView by calling the stored module's getView() on every get(). Nothing
 * is cached here, so each call returns whatever the module currently gives back.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import splash.main.contract.FragmentSplashView;

public final class FragmentSplashRouterFactory implements Factory<FragmentSplashView> {
  private final FragmentSplashPresenter2 module;

  public FragmentSplashRouterFactory(FragmentSplashPresenter2 module) {
    this.module = module;
  }

  public static FragmentSplashRouterFactory create(FragmentSplashPresenter2 module) {
    return new FragmentSplashRouterFactory(module);
  }

  public static FragmentSplashView proxyProvideRouter(FragmentSplashPresenter2 instance) {
    // Throws a NullPointerException with this message if getView() returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FragmentSplashView get() {
    return proxyProvideRouter(module);
  }
}
