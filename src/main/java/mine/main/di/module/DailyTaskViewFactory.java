package mine.main.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mine.main.contract.DailyTaskModel2;
import mine.main.mvp.model.DailyTaskModel;

/**
 * Yields DailyTaskModule's DailyTaskModel2 for a DailyTaskModel taken from the provider.
 */
public final class DailyTaskViewFactory implements Factory<DailyTaskModel2> {
    private final DailyTaskModule module;

    private final Provider<DailyTaskModel> modelProvider;

    public DailyTaskViewFactory(DailyTaskModule module, Provider<DailyTaskModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DailyTaskModel2 get() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DailyTaskViewFactory create(DailyTaskModule module, Provider<DailyTaskModel> modelProvider) {
        return new DailyTaskViewFactory(module, modelProvider);
    }
}
