/*
 * Contract with one inject method that takes a CircleMemberListActivity.
 */
package circle.main.di

import circle.main.mvp.ui.activity.CircleMemberListActivity

interface CircleMemberListInjector {
    fun inject(activity: CircleMemberListActivity)
}
