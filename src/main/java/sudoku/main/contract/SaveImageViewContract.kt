package sudoku.main.contract

import com.jess.arms.mvp.IView

/**
 * SaveImage接口 提供视图操作能力
 *
 * @description SaveImage相关逻辑
 *
 */

interface SaveImageViewContract : IView {
}
