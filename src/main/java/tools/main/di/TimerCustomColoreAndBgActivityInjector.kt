/*
 * Injection contract with one inject method taking a TimerCustomColoreAndBgActivity.
 */
package tools.main.di

import tools.main.mvp.ui.activity.TimerCustomColoreAndBgActivity

interface TimerCustomColoreAndBgActivityInjector {
    fun inject(activity: TimerCustomColoreAndBgActivity)
}
