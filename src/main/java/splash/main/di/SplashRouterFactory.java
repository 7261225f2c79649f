/*
 * Supplies a SplashView by asking the stored module's getView() on every get(). Nothing is cached,
 * so each call returns the module's current value.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import splash.main.contract.SplashView;

public final class SplashRouterFactory implements Factory<SplashView> {
  private final SplashPresenter2 module;

  public SplashRouterFactory(SplashPresenter2 module) {
    this.module = module;
  }

  public static SplashRouterFactory create(SplashPresenter2 module) {
    return new SplashRouterFactory(module);
  }

  public static SplashView proxyProvideRouter(SplashPresenter2 instance) {
    // A null from getView() is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SplashView get() {
    return proxyProvideRouter(module);
  }
}
