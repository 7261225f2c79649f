/*
 * Holds a MainView for getView; bindModel returns the MainModel itself as MainModelContract.
 */
package splash.main.di

import splash.main.contract.MainModelContract
import splash.main.contract.MainView
import splash.main.mvp.model.MainModel

class MainPresenter2(private val mainView: MainView) {

    fun getView() = mainView

    fun bindModel(model: MainModel): MainModelContract = model
}
