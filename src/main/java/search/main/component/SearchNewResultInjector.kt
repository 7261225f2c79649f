/*
 * One method, inject, receives a SearchNewResultActivity to be supplied.
 */
package search.main.component

import search.main.mvp.ui.activity.SearchNewResultActivity

interface SearchNewResultInjector {
    fun inject(activity: SearchNewResultActivity)
}
