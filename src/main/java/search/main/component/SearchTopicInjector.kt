/*
 * One method, inject, receives a SearchTopicFragment to be supplied.
 */
package search.main.component

import search.main.mvp.ui.fragment.SearchTopicFragment

interface SearchTopicInjector {
    fun inject(fragment: SearchTopicFragment)
}
