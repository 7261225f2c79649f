/*
 * Contract with one inject method that takes a CircleApplyActivityActivity.
 */
package circle.main.di

import circle.main.mvp.ui.activity.CircleApplyActivityActivity

interface CircleApplyActivityInjector {
    fun inject(activity: CircleApplyActivityActivity)
}
