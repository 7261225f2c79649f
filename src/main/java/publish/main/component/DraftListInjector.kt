/*
 * Declares one inject method taking a DraftListActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.DraftListActivity

interface DraftListInjector {

    fun inject(activity: DraftListActivity)

}
