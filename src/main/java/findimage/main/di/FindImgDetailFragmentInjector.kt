/*
 * Injection contract whose only method supplies a FindImgDetailFragment's dependencies.
 */
package findimage.main.di

import findimage.main.mvp.ui.fragment.FindImgDetailFragment

interface FindImgDetailFragmentInjector {
    fun inject(fragment: FindImgDetailFragment)
}
