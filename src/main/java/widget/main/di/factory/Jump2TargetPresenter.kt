/*
 * Holds the jump-to-target view and returns it from getView. bindModel returns the given
 * jump2TartgetModel, typed as Jump2TargetModelContract.
 */
package widget.main.di.factory

import widget.main.contract.Jump2TargetModelContract
import widget.main.contract.Jump2TargetViewContract
import widget.main.mvp.model.jump2TartgetModel

class Jump2TargetPresenter(private val view: Jump2TargetViewContract) {
    fun getView()  = view

    fun bindModel(model: jump2TartgetModel): Jump2TargetModelContract = model
}
