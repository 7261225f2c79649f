/*
 * One method, inject, receives a SearchUserFragment to be supplied.
 */
package search.main.component

import search.main.mvp.ui.fragment.SearchUserFragment

interface SearchUserInjector {
    fun inject(fragment: SearchUserFragment)
}
