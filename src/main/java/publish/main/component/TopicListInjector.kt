/*
 * Declares one inject method taking a TopicListActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.TopicListActivity

interface TopicListInjector {
    fun inject(activity: TopicListActivity)

}
