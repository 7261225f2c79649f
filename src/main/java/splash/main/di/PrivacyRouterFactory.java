/*
 * Supplies a PrivacyView by calling the stored module's getView() each time get() runs, with no
 * caching in between.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import splash.main.contract.PrivacyView;

public final class PrivacyRouterFactory implements Factory<PrivacyView> {
  private final PrivacyPresenter2 module;

  public PrivacyRouterFactory(PrivacyPresenter2 module) {
    this.module = module;
  }

  public static PrivacyRouterFactory create(PrivacyPresenter2 module) {
    return new PrivacyRouterFactory(module);
  }

  public static PrivacyView proxyProvideRouter(PrivacyPresenter2 instance) {
    // A null from getView() fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PrivacyView get() {
    return proxyProvideRouter(module);
  }
}
