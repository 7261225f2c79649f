/*
 * One method, inject, receives a SearchNewIndexActivity to be supplied.
 */
package search.main.component

import search.main.mvp.ui.activity.SearchNewIndexActivity

interface SearchNewIndexInjector {
    fun inject(activity: SearchNewIndexActivity)
}
