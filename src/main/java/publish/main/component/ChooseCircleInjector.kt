/*
 * Declares one inject method taking a ChooseCircleActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.ChooseCircleActivity

interface ChooseCircleInjector {

    fun inject(activity: ChooseCircleActivity)

}
