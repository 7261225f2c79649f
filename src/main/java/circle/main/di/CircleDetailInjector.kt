/*
 * Contract with one inject method that takes a CircleDetailActivity.
 */
package circle.main.di

import circle.main.mvp.ui.activity.CircleDetailActivity

interface CircleDetailInjector {
    fun inject(activity: CircleDetailActivity)
}
