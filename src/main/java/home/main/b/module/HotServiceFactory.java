/*
 * Adapts HotModule's view provider to Dagger's Factory interface, so the view can be requested
 * either through a factory instance or through the static proxyGetView with just a module.
 */
package home.main.b.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import home.main.c.contract.AlbumContractView;

/**
 * Not memoized; each get() asks the module for the view again.
 */
public final class HotServiceFactory implements Factory<AlbumContractView> {
  private final HotModule hotModule;

  public HotServiceFactory(HotModule hotModule) {
    this.hotModule = hotModule;
  }

  @Override
  public AlbumContractView get() {
    // Delegates to the static path, so Provider users and direct callers share the same null
    // check.
    return proxyGetView(hotModule);
  }

  public static HotServiceFactory create(HotModule hotModule) {
    return new HotServiceFactory(hotModule);
  }

  /**
   * A null view throws NullPointerException.
   */
  public static AlbumContractView proxyGetView(HotModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHotView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
