/*
 * Declares the single hook that injects dependencies into a CommentDetailActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.CommentDetailActivity

interface CommentDetailInjector {
    fun injectCommentDetail(activity: CommentDetailActivity)
}
