/*
 * One method, inject, receives a SearchPostWithCircleFragment to be supplied.
 */
package search.main.component

import search.main.mvp.ui.fragment.SearchPostWithCircleFragment

interface SearchResultFragmentInjector {
    fun inject(fragment: SearchPostWithCircleFragment)
}
