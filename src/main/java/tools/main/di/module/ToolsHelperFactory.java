package tools.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tools.main.contract.ToolsViewContract;

/**
 * Returns the tools view contract held by the ToolsPresenter2 module. Each get() calls
 * module.provideView() afresh, with no caching, and a null result raises NullPointerException.
 */
public final class ToolsHelperFactory implements Factory<ToolsViewContract> {
  private final ToolsPresenter2 module;

  public ToolsHelperFactory(ToolsPresenter2 module) {
    this.module = module;
  }

  public static ToolsHelperFactory create(ToolsPresenter2 module) {
    return new ToolsHelperFactory(module);
  }

  public static ToolsViewContract provideToolsHelper(ToolsPresenter2 module) {
    // Static so the contract can be obtained from the module without a factory instance.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ToolsViewContract get() {
    return provideToolsHelper(module);
  }
}
