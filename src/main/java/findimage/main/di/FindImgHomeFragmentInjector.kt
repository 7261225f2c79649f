/*
 * Injection contract whose only method supplies a FindImgHomeFragment's dependencies.
 */
package findimage.main.di

import findimage.main.mvp.ui.fragment.FindImgHomeFragment

interface FindImgHomeFragmentInjector {
    fun inject(fragment: FindImgHomeFragment)
}
