/*
 * Declares one inject method taking a CustomTagsActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.CustomTagsActivity

interface CustomTagsInjector {
    fun inject(activity: CustomTagsActivity)
}
