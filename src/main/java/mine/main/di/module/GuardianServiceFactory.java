package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.UserContributionView;

/**
 * Supplies the UserContributionView held by GuardianListModule.
 */
public final class GuardianServiceFactory implements Factory<UserContributionView> {
    private final GuardianListModule module;

    public GuardianServiceFactory(GuardianListModule module) {
        this.module = module;
    }

    @Override
    public UserContributionView get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GuardianServiceFactory create(GuardianListModule module) {
        return new GuardianServiceFactory(module);
    }
}
