/*
 * Dagger module for the Sudoku image home screen, built with the activity as its view.
 */
package sudoku.main.di.module

import dagger.Module
import dagger.Provides
import sudoku.main.contract.SudokuImageHomeModelContract
import sudoku.main.contract.SudokuImageHomeViewContract
import sudoku.main.mvp.model.SudokuImageHomeModel

/**
 * 本 Module 将到 Dagger 工厂类代码中，向 Activity 提供所需的对象。
 *
 * @description SudokuImageHome相关逻辑
 *
 */

@Module
class SudokuImageHomeModule(private val view: SudokuImageHomeViewContract) {
    /**
     * Supplies that activity wherever the view contract is needed.
     */
    @Provides
    fun getView(): SudokuImageHomeViewContract {
        return view
    }

    /**
     * Binds the model contract to the injected SudokuImageHomeModel.
     */
    @Provides
    fun provideSudokuImageHomeModel(model: SudokuImageHomeModel): SudokuImageHomeModelContract {
        return model
    }
}
