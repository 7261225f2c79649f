/*
 * Presenter for the Sudoku image home screen, built by Dagger from the model and view contracts
 * that SudokuImageHomeModule supplies and handed on to BasePresenter. The error handler,
 * Application, AppManager and ImageLoader arrive by field injection after construction, and
 * onDestroy only defers to the base class.
 */
package sudoku.main.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import sudoku.main.contract.SudokuImageHomeModelContract
import sudoku.main.contract.SudokuImageHomeViewContract

/**
 *
 * SudokuImageHomePresenter 相关逻辑
 *
 * @description SudokuImageHome相关逻辑
 *
 */

class SudokuImageHomePresenter @Inject constructor(model: SudokuImageHomeModelContract, rootView: SudokuImageHomeViewContract) : BasePresenter<SudokuImageHomeModelContract, SudokuImageHomeViewContract>(model, rootView) {
    @Inject
    lateinit var rxErrorHandler: RxErrorHandler
    @Inject
    lateinit var application: Application
    @Inject
    lateinit var appManager: AppManager
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * 释放资源
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
