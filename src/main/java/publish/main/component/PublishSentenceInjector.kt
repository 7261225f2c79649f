/*
 * Declares one inject method taking a PublishSentenceActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.PublishSentenceActivity

interface PublishSentenceInjector {
    fun inject(activity: PublishSentenceActivity)
}
