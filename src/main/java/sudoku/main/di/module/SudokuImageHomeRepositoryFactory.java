/*
 * Produces the SudokuImageHomeModelContract: get() pulls a SudokuImageHomeModel from the stored
 * provider and hands it to the module's provideSudokuImageHomeModel, rejecting a null result.
 * Nothing is cached here, so each get() repeats both calls, and sharing a single instance depends
 * on caching applied around this factory.
 */
package sudoku.main.di.module;

import sudoku.main.contract.SudokuImageHomeModelContract;
import sudoku.main.mvp.model.SudokuImageHomeModel;

public final class SudokuImageHomeRepositoryFactory implements dagger.internal.Factory<SudokuImageHomeModelContract> {

    private final SudokuImageHomeModule module;
    private final javax.inject.Provider<SudokuImageHomeModel> modelProvider;

    public SudokuImageHomeRepositoryFactory(SudokuImageHomeModule module, javax.inject.Provider<SudokuImageHomeModel> modelProvider) {

        this.module = module;
        this.modelProvider = modelProvider;

    }

    public static SudokuImageHomeRepositoryFactory create(SudokuImageHomeModule module, javax.inject.Provider<SudokuImageHomeModel> modelProvider) {

        return new SudokuImageHomeRepositoryFactory(module, modelProvider);
    }

    /**
     * Static, so the null-checked module call can be made without a factory instance; a null
     * return throws NullPointerException with the message below.
     */
    public static SudokuImageHomeModelContract provideSudokuImageHomeRepository(SudokuImageHomeModule instance, SudokuImageHomeModel model) {

        return dagger.internal.Preconditions.checkNotNull(
                instance.provideSudokuImageHomeModel(model),
                "Cannot return null from a non-@Nullable @Provides method"
        );

    }

    @Override
    public SudokuImageHomeModelContract get() {

        return provideSudokuImageHomeRepository(module, modelProvider.get());
    }
}
