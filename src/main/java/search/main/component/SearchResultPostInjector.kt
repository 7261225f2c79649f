/*
 * One method, inject, receives a SearchResultPostFragment to be supplied.
 */
package search.main.component

import search.main.mvp.ui.fragment.SearchResultPostFragment

interface SearchResultPostInjector {
    fun inject(fragment: SearchResultPostFragment)
}
