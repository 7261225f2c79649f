/*
 * Supplies the SudokuImageHomeViewContract by reading getView() from a SudokuImageHomeModule.
 * get() simply delegates to the static provideSudokuImageHomeCache, which is also usable without a
 * factory instance.
 */
package sudoku.main.di.module;

import sudoku.main.contract.SudokuImageHomeViewContract;

public final class SudokuImageHomeCacheFactory implements dagger.internal.Factory<SudokuImageHomeViewContract> {

    private final SudokuImageHomeModule module;

    public SudokuImageHomeCacheFactory(SudokuImageHomeModule module) {

        this.module = module;
    }

    public static SudokuImageHomeCacheFactory create(SudokuImageHomeModule module) {

        return new SudokuImageHomeCacheFactory(module);
    }

    /**
     * Calls getView() on every use and keeps nothing; a null result throws NullPointerException
     * with the message below.
     */
    public static SudokuImageHomeViewContract provideSudokuImageHomeCache(SudokuImageHomeModule instance) {

        return dagger.internal.Preconditions.checkNotNull(
                instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public SudokuImageHomeViewContract get() {

        return provideSudokuImageHomeCache(module);
    }
}
