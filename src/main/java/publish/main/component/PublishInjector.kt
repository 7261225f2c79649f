/*
 * Declares one inject method taking a PublishActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.PublishActivity

interface PublishInjector {
    fun inject(activity: PublishActivity)
}
