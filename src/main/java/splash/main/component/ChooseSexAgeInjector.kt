/*
 * Declares one inject method that takes a ChooseSexAgeActivity and returns nothing.
 */
package splash.main.component

import splash.main.mvp.ui.activity.ChooseSexAgeActivity

interface ChooseSexAgeInjector {
    fun inject(activity: ChooseSexAgeActivity)
}
