/*
 * Contract with one inject method that takes a CircleInfoActivity.
 */
package circle.main.di

import circle.main.mvp.ui.activity.CircleInfoActivity

interface CircleInfoInjector {
    fun inject(activity: CircleInfoActivity)
}
