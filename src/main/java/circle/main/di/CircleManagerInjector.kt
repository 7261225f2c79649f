/*
 * Contract with one inject method that takes a CircleManagerActivity.
 */
package circle.main.di

import circle.main.mvp.ui.activity.CircleManagerActivity

interface CircleManagerInjector {
    fun inject(activity: CircleManagerActivity)
}
