package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.LevelView;

/**
 * Supplies the LevelView held by UpgradeStrategyModule.
 */
public final class UpgradeStrategyServiceFactory implements Factory<LevelView> {
    private final UpgradeStrategyModule module;

    public UpgradeStrategyServiceFactory(UpgradeStrategyModule module) {
        this.module = module;
    }

    @Override
    public LevelView get() {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UpgradeStrategyServiceFactory create(UpgradeStrategyModule module) {
        return new UpgradeStrategyServiceFactory(module);
    }
}
