/*
 * Injection contract with one inject method taking a CreateTimerActivity.
 */
package tools.main.di

import tools.main.mvp.ui.activity.CreateTimerActivity

interface CreateTimerActivityInjector {
    fun inject(createTimerActivity: CreateTimerActivity)
}
