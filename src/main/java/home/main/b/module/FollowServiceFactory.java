/*
 * Supplies a FollowContractView by asking the held FollowModule for its view on every get(), with
 * no caching of its own.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.FollowContractView;

public final class FollowServiceFactory implements Factory<FollowContractView> {
  private final FollowModule followModule;

  public FollowServiceFactory(FollowModule followModule) {
    this.followModule = followModule;
  }

  @Override
  public FollowContractView get() {
    return proxyGetView(followModule);
  }

  public static FollowServiceFactory create(FollowModule followModule) {
    return new FollowServiceFactory(followModule);
  }

  /**
   * A null from provideFollowView throws NullPointerException carrying the message below.
   */
  public static FollowContractView proxyGetView(FollowModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFollowView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
