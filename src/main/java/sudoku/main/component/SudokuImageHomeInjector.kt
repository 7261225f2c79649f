/*
 * Declares the injection entry point for SudokuImageHomeActivity, for use by a Dagger component.
 */
package sudoku.main.component

import sudoku.main.mvp.ui.activity.SudokuImageHomeActivity

/**
 * 注入器接口，用于向 Activity 提供注入能力，被Dagger注解处理器使用。
 */
interface SudokuImageHomeInjector {
    fun inject(activity: SudokuImageHomeActivity)
}
