package sudoku.main.contract

import com.jess.arms.mvp.IModel

/**
 *
 * SudokuImageHome接口 维护具体的数据操作
 *
 * @description SudokuImageHome相关逻辑
 *
 */

interface SudokuImageHomeModelContract : IModel {

}
