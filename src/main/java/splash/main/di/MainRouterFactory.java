/*
 * Supplies a MainView by asking the stored module's getView() on every get(). No caching takes
 * place here.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import splash.main.contract.MainView;

public final class MainRouterFactory implements Factory<MainView> {
  private final MainPresenter2 module;

  public MainRouterFactory(MainPresenter2 module) {
    this.module = module;
  }

  public static MainRouterFactory create(MainPresenter2 module) {
    return new MainRouterFactory(module);
  }

  public static MainView proxyProvideRouter(MainPresenter2 instance) {
    // A null from getView() is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MainView get() {
    return proxyProvideRouter(module);
  }
}
