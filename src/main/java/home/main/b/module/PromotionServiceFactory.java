/*
 * Supplies the SceneContractView from PromotionModule.providePromotionView on each get().
 * PromotionComponent wraps this factory in DoubleCheck, so there the module is asked only once and
 * the presenter always receives that same view.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.SceneContractView;

public final class PromotionServiceFactory implements Factory<SceneContractView> {
  private final PromotionModule promotionModule;

  public PromotionServiceFactory(PromotionModule promotionModule) {
    this.promotionModule = promotionModule;
  }

  @Override
  public SceneContractView get() {
    // Without a caching wrapper, each call asks the module again.
    return proxyGetView(promotionModule);
  }

  public static PromotionServiceFactory create(PromotionModule promotionModule) {
    return new PromotionServiceFactory(promotionModule);
  }

  /**
   * A null from providePromotionView throws NullPointerException.
   */
  public static SceneContractView proxyGetView(PromotionModule instance) {
    return Preconditions.checkNotNull(
        instance.providePromotionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
