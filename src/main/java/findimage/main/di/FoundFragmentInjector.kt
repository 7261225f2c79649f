/*
 * Injection contract whose only method supplies a FoundFragment's dependencies.
 */
package findimage.main.di

import findimage.main.mvp.ui.fragment.FoundFragment

interface FoundFragmentInjector {
    fun inject(fragment: FoundFragment)
}
