package sudoku.main.contract

import com.jess.arms.mvp.IView

/**
 * SudokuImageHome接口 提供视图操作能力
 *
 * @description SudokuImageHome相关逻辑
 *
 */

interface SudokuImageHomeViewContract : IView {
}
