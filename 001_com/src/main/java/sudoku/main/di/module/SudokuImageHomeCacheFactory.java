package sudoku.main.di.module;

import sudoku.main.contract.SudokuImageHomeViewContract;

/**
 * The view contract bound here is whatever the module's getView() returns, so the module must
 * already hold a non-null view when this is asked for.
 */
public final class SudokuImageHomeCacheFactory implements d.c.b_2<SudokuImageHomeViewContract> {

    private final SudokuImageHomeModule module;

    public SudokuImageHomeCacheFactory(SudokuImageHomeModule module) {

        this.module = module;
    }

    public static SudokuImageHomeCacheFactory create(SudokuImageHomeModule module) {

        return new SudokuImageHomeCacheFactory(module);
    }

    public static SudokuImageHomeViewContract provideSudokuImageHomeCache(SudokuImageHomeModule instance) {

        return d.c.d_2.c(
                instance.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public SudokuImageHomeViewContract get() {

        // Each call goes back to the same module; nothing is cached here.
        return provideSudokuImageHomeCache(module);
    }
}
