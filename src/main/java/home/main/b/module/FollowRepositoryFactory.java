/*
 * Adapts a FollowModule into a Factory for FollowContractModel: each get() pulls a FollowModel
 * from the given provider, hands it to the module's provideFollowModel and rejects a null result.
 * Nothing is cached here, so any reuse comes from the provider passed in or from a wrapper such as
 * DoubleCheck.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.FollowContractModel;
import home.main.mvp.model.FollowModel;

import javax.inject.Provider;

public final class FollowRepositoryFactory implements Factory<FollowContractModel> {
  private final FollowModule followModule;

  private final Provider<FollowModel> followModelProvider;

  public FollowRepositoryFactory(
      FollowModule followModule, Provider<FollowModel> followModelProvider) {
    this.followModule = followModule;
    this.followModelProvider = followModelProvider;
  }

  @Override
  public FollowContractModel get() {
    return proxyProvideFollowModel(followModule, followModelProvider.get());
  }

  public static FollowRepositoryFactory create(
      FollowModule followModule, Provider<FollowModel> followModelProvider) {
    return new FollowRepositoryFactory(followModule, followModelProvider);
  }

  /**
   * Static, so a component can call the module directly without a factory; a null from
   * provideFollowModel throws NullPointerException.
   */
  public static FollowContractModel proxyProvideFollowModel(
      FollowModule instance, FollowModel followModel) {
    return Preconditions.checkNotNull(
        instance.provideFollowModel(followModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
