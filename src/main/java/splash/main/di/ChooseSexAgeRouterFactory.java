/*
 * Supplies a ChooseSexAgeView by asking the stored module's getView() on every get(). No value is
 * cached, so repeated calls reflect the module's current return value.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import splash.main.contract.ChooseSexAgeView;

public final class ChooseSexAgeRouterFactory implements Factory<ChooseSexAgeView> {
  private final ChooseSexAgePresenter2 module;

  public ChooseSexAgeRouterFactory(ChooseSexAgePresenter2 module) {
    this.module = module;
  }

  public static ChooseSexAgeRouterFactory create(ChooseSexAgePresenter2 module) {
    return new ChooseSexAgeRouterFactory(module);
  }

  public static ChooseSexAgeView proxyProvideRouter(ChooseSexAgePresenter2 instance) {
    // A null from getView() is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChooseSexAgeView get() {
    return proxyProvideRouter(module);
  }
}
