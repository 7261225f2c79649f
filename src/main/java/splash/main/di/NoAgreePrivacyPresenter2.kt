/*
 * Holds a NoAgreePrivacyView for getView, and bindModel returns the given NoAgreePrivacyModel
 * unchanged, typed as NoAgreePrivacyModelContract.
 */
package splash.main.di

import splash.main.contract.NoAgreePrivacyModelContract
import splash.main.contract.NoAgreePrivacyView
import splash.main.mvp.model.NoAgreePrivacyModel

class NoAgreePrivacyPresenter2(private val noAgreePrivacyView: NoAgreePrivacyView) {

    fun getView() = noAgreePrivacyView

    fun bindModel(model: NoAgreePrivacyModel): NoAgreePrivacyModelContract = model
}
