/*
 * Declares the single hook that injects dependencies into a SearchUserHomePageActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.SearchUserHomePageActivity

interface SearchUserHomePageInjector {
    fun injectSearchUserHomePage(activity: SearchUserHomePageActivity)
}
