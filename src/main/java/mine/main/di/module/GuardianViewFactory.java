package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.UserContributionModel;
import mine.main.mvp.model.GuardianListModel;

/**
 * Yields GuardianListModule's UserContributionModel for a GuardianListModel taken from the provider.
 */
public final class GuardianViewFactory implements Factory<UserContributionModel> {
    private final GuardianListModule module;

    private final Provider<GuardianListModel> modelProvider;

    public GuardianViewFactory(GuardianListModule module, Provider<GuardianListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserContributionModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GuardianViewFactory proxyProvideGuardianView(GuardianListModule module, Provider<GuardianListModel> modelProvider) {
        return new GuardianViewFactory(module, modelProvider);
    }
}
