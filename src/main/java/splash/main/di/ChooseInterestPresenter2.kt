/*
 * Holds a ChooseInterestView for getView, and bindModel returns the given ChooseInterestModel
 * unchanged, typed as ChooseInterestModelContract.
 */
package splash.main.di

import splash.main.contract.ChooseInterestModelContract
import splash.main.contract.ChooseInterestView
import splash.main.mvp.model.ChooseInterestModel

class ChooseInterestPresenter2(private val chooseInterestView: ChooseInterestView) {


    fun getView() = chooseInterestView

    fun bindModel(model: ChooseInterestModel): ChooseInterestModelContract = model
}
