/*
 * Declares one inject method that takes a ChooseInterestActivity and returns nothing.
 */
package splash.main.component

import splash.main.mvp.ui.activity.ChooseInterestActivity

interface ChooseInterestInjector {
    fun inject(activity: ChooseInterestActivity)
}
