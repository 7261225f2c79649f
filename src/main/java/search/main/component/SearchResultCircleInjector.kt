/*
 * One method, inject, receives a SearchResultCircleFragment to be supplied.
 */
package search.main.component

import search.main.mvp.ui.fragment.SearchResultCircleFragment

interface SearchResultCircleInjector {
    fun inject(fragment: SearchResultCircleFragment)
}
