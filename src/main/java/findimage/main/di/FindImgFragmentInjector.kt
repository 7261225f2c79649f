/*
 * Injection contract whose only method supplies a FindImageFragment's dependencies.
 */
package findimage.main.di

import findimage.main.mvp.ui.fragment.FindImageFragment

interface FindImgFragmentInjector {
    fun inject(fragment: FindImageFragment)
}
