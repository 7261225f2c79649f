/*
 * Injection contract with one inject method taking a TimerEdtBgAndColorV2Activity.
 */
package tools.main.di

import tools.main.mvp.ui.activity.TimerEdtBgAndColorV2Activity

interface TimerEdtBgAndColorV2ActivityInjector {
    fun inject(activity: TimerEdtBgAndColorV2Activity)
}
