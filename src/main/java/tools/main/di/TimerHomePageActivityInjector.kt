/*
 * Injection contract with one inject method taking a TimerHomePageActivity.
 */
package tools.main.di

import tools.main.mvp.ui.activity.TimerHomePageActivity

interface TimerHomePageActivityInjector {
    fun inject(activity: TimerHomePageActivity)
}
