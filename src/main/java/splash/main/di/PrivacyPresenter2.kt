/*
 * Holds a PrivacyView for getView; bindModel returns the given PrivacyModel itself as
 * PrivacyModelContract.
 */
package splash.main.di

import splash.main.contract.PrivacyModelContract
import splash.main.contract.PrivacyView
import splash.main.mvp.model.PrivacyModel

class PrivacyPresenter2(private val privacyView: PrivacyView) {

    fun getView() = privacyView

    fun bindModel(model: PrivacyModel): PrivacyModelContract = model
}
