package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mine.main.contract.DailyTaskView;

/**
 * Supplies the DailyTaskView held by DailyTaskModule.
 */
public final class DailyTaskServiceFactory implements Factory<DailyTaskView> {
    private final DailyTaskModule module;

    public DailyTaskServiceFactory(DailyTaskModule module) {
        this.module = module;
    }

    @Override
    public DailyTaskView get() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DailyTaskServiceFactory create(DailyTaskModule module) {
        return new DailyTaskServiceFactory(module);
    }
}
