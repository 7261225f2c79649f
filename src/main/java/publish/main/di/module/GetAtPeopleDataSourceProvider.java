package publish.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import publish.main.contract.GetAtPeopleViewContract;

/**
 * This supplies module.provideView() afresh on every get() and keeps nothing. A null view throws
 * NullPointerException with the message.
 */
public final class GetAtPeopleDataSourceProvider implements Factory<GetAtPeopleViewContract> {
  private final GetAtPeopleModule module;

  public GetAtPeopleDataSourceProvider(GetAtPeopleModule module) {
    this.module = module;
  }

  @Override
  public GetAtPeopleViewContract get() {
    return provide(module);
  }

  public static GetAtPeopleDataSourceProvider create(GetAtPeopleModule module) {
    return new GetAtPeopleDataSourceProvider(module);
  }

  public static GetAtPeopleViewContract provide(GetAtPeopleModule module) {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
