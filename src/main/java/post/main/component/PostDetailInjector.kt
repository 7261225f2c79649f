/*
 * Declares the single hook that injects dependencies into a PostDetailActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.PostDetailActivity

interface PostDetailInjector {
    fun injectPostDetail(activity: PostDetailActivity)
}
