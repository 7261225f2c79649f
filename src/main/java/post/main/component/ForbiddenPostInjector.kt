/*
 * Declares the single hook that injects dependencies into a ForbiddenPostActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.ForbiddenPostActivity

interface ForbiddenPostInjector {
    fun injectForbiddenPost(activity: ForbiddenPostActivity)
}
