package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.AddCopyrightViewContract;

/**
 * This supplies the module's view with no caching; module.provideView() runs on every get(). A null
 * view throws NullPointerException with the message below.
 */
public final class AddCopyrightDataSourceProvider implements Factory<AddCopyrightViewContract> {
  private final AddCopyrightInfoModule module;

  public AddCopyrightDataSourceProvider(AddCopyrightInfoModule module) {
    this.module = module;
  }

  @Override
  public AddCopyrightViewContract get() {
    return provide(module);
  }

  public static AddCopyrightDataSourceProvider create(AddCopyrightInfoModule module) {
    return new AddCopyrightDataSourceProvider(module);
  }

  public static AddCopyrightViewContract provide(AddCopyrightInfoModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
