/*
 * Holds a ChooseSexAgeView for getView, and bindModel returns the given ChooseSexAgeModel
 * unchanged as ChooseSexAgeModelContract.
 */
package splash.main.di

import splash.main.contract.ChooseSexAgeModelContract
import splash.main.contract.ChooseSexAgeView
import splash.main.mvp.model.ChooseSexAgeModel

class ChooseSexAgePresenter2(private val chooseSexAgeView: ChooseSexAgeView) {

    fun getView() = chooseSexAgeView

    fun bindModel(model: ChooseSexAgeModel): ChooseSexAgeModelContract = model
}
