/*
 * Declares one inject method through which a FollowFragment receives its dependencies.
 */
package home.main.b.inject

import home.main.mvp.ui.fragment.FollowFragment

interface FollowFragmentInjector {
    fun inject(fragment: FollowFragment)
}
