/*
 * Holds a SplashView for getView; bindModel returns the given SplashModel itself as
 * SplashModelContract.
 */
package splash.main.di

import splash.main.contract.SplashModelContract
import splash.main.contract.SplashView
import splash.main.mvp.model.SplashModel

class SplashPresenter2(private val splashView: SplashView) {

    fun getView() = splashView

    fun bindModel(model: SplashModel): SplashModelContract = model
}
