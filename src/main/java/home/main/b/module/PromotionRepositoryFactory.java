/*
 * Produces the SceneContractModel for the promotion screen by passing a PromotionModel from its
 * provider to PromotionModule.providePromotionModel, rejecting null. PromotionComponent wraps this
 * factory in DoubleCheck, so within one component the module method runs at most once and every
 * consumer shares that result.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.SceneContractModel;
import home.main.mvp.model.PromotionModel;

import javax.inject.Provider;

public final class PromotionRepositoryFactory implements Factory<SceneContractModel> {
  private final PromotionModule promotionModule;

  private final Provider<PromotionModel> promotionModelProvider;

  public PromotionRepositoryFactory(
      PromotionModule promotionModule, Provider<PromotionModel> promotionModelProvider) {
    this.promotionModule = promotionModule;
    this.promotionModelProvider = promotionModelProvider;
  }

  @Override
  public SceneContractModel get() {
    // Called directly, with no wrapper, this asks for a new PromotionModel and calls the module
    // again each time.
    return proxyProvidePromotionModel(promotionModule, promotionModelProvider.get());
  }

  public static PromotionRepositoryFactory create(
      PromotionModule promotionModule, Provider<PromotionModel> promotionModelProvider) {
    return new PromotionRepositoryFactory(promotionModule, promotionModelProvider);
  }

  public static SceneContractModel proxyProvidePromotionModel(
      PromotionModule instance, PromotionModel promotionModel) {
    return Preconditions.checkNotNull(
        instance.providePromotionModel(promotionModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
