/*
 * Declares one inject method taking an ArticleEditActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.ArticleEditActivity

interface ArticleEditInjector {
    fun inject(activity: ArticleEditActivity)
}
