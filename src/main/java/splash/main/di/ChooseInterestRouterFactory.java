/*
 * Supplies a ChooseInterestView by calling the stored module's getView() on every get(). Nothing
 * is cached here, so each call returns whatever the module currently gives back.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import splash.main.contract.ChooseInterestView;

public final class ChooseInterestRouterFactory implements Factory<ChooseInterestView> {
  private final ChooseInterestPresenter2 module;

  public ChooseInterestRouterFactory(ChooseInterestPresenter2 module) {
    this.module = module;
  }

  public static ChooseInterestRouterFactory create(ChooseInterestPresenter2 module) {
    return new ChooseInterestRouterFactory(module);
  }

  public static ChooseInterestView proxyProvideRouter(ChooseInterestPresenter2 instance) {
    // A null result from getView() fails immediately with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChooseInterestView get() {
    return proxyProvideRouter(module);
  }
}
