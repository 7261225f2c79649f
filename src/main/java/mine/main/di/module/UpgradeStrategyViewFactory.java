package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.LevelModel;
import mine.main.mvp.model.UpgradeStrategyModel;

/**
 * Yields UpgradeStrategyModule's LevelModel for a UpgradeStrategyModel taken from the provider.
 */
public final class UpgradeStrategyViewFactory implements Factory<LevelModel> {
    private final UpgradeStrategyModule module;

    private final Provider<UpgradeStrategyModel> modelProvider;

    public UpgradeStrategyViewFactory(UpgradeStrategyModule module, Provider<UpgradeStrategyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LevelModel get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UpgradeStrategyViewFactory create(UpgradeStrategyModule module, Provider<UpgradeStrategyModel> modelProvider) {
        return new UpgradeStrategyViewFactory(module, modelProvider);
    }
}
