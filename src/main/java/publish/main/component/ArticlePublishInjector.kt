/*
 * Declares one inject method taking an ArticlePublishActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.ArticlePublishActivity

interface ArticlePublishInjector {
    fun inject(activity: ArticlePublishActivity)
}
