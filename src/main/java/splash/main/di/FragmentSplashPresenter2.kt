/*
 * Holds a FragmentSplashView for getView, and bindModel returns the given FragmentSplashModel
 * unchanged, typed as FragmentSplashModelContract.
 */
package splash.main.di

import splash.main.contract.FragmentSplashModelContract
import splash.main.contract.FragmentSplashView
import splash.main.mvp.model.FragmentSplashModel

class FragmentSplashPresenter2(private val fragmentSplashView: FragmentSplashView) {

    fun getView() = fragmentSplashView

    fun bindModel(model: FragmentSplashModel): FragmentSplashModelContract = model
}
