/*
 * Supplies a NoAgreePrivacyView by calling the stored module's getView() on each get(). No value
 * is cached, so each call reflects what the module currently returns.
 */
package splash.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import splash.main.contract.NoAgreePrivacyView;

public final class NoAgreePrivacyRouterFactory implements Factory<NoAgreePrivacyView> {
  private final NoAgreePrivacyPresenter2 module;

  public NoAgreePrivacyRouterFactory(NoAgreePrivacyPresenter2 module) {
    this.module = module;
  }

  public static NoAgreePrivacyRouterFactory create(NoAgreePrivacyPresenter2 module) {
    return new NoAgreePrivacyRouterFactory(module);
  }

  public static NoAgreePrivacyView proxyProvideRouter(NoAgreePrivacyPresenter2 instance) {
    // Throws a NullPointerException with this message when getView() returns null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NoAgreePrivacyView get() {
    return proxyProvideRouter(module);
  }
}
