package sudoku.main.contract

import com.jess.arms.mvp.IModel

/**
 *
 * SaveImage接口 维护具体的数据操作
 *
 * @description SaveImage相关逻辑
 *
 */

interface SaveImageModelContract : IModel {

}
