/*
 * Produces the SaveImageModelContract: get() takes a SaveImageModel from the stored provider and
 * passes it to the module's provideSaveImageModel, rejecting a null result. Each get() repeats
 * both calls, so whether callers share one instance depends on caching done around this factory.
 */
package sudoku.main.di.module;

import sudoku.main.contract.SaveImageModelContract;
import sudoku.main.mvp.model.SaveImageModel;

public final class SaveImageRepositoryFactory implements dagger.internal.Factory<SaveImageModelContract> {

    private final SaveImageModule module;
    private final javax.inject.Provider<SaveImageModel> modelProvider;

    public SaveImageRepositoryFactory(SaveImageModule module, javax.inject.Provider<SaveImageModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;

    }

    public static SaveImageRepositoryFactory create(SaveImageModule module, javax.inject.Provider<SaveImageModel> modelProvider) {

        return new SaveImageRepositoryFactory(module, modelProvider);
    }

    /**
     * Static, so the same null-checked call works without a factory instance; a null from the
     * module throws NullPointerException.
     */
    public static SaveImageModelContract provideSaveImageRepository(SaveImageModule instance, SaveImageModel model) {

        return dagger.internal.Preconditions.checkNotNull(
                instance.provideSaveImageModel(model),
                "Cannot return null from a non-@Nullable @Provides method"
        );

    }

    @Override
    public SaveImageModelContract get() {

        return provideSaveImageRepository(module, modelProvider.get());
    }
}
