/*
 * Declares one inject method taking a GetAtPeopleActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.GetAtPeopleActivity

interface GetAtPeopleInjector {
    fun inject(activity: GetAtPeopleActivity)
}
