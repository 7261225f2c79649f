/*
 * Injection contract with one inject method taking a TimerInfoActivity.
 */
package tools.main.di

import tools.main.mvp.ui.activity.TimerInfoActivity

interface TimerInfoActivityInjector {
    fun inject(activity: TimerInfoActivity)
}
