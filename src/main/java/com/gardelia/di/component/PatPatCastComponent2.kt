/*
 * Interface with two separately named inject methods, one for PatPatCastFragment and one for
 * PatPatCastActivity.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.activity.PatPatCastActivity
import com.gardelia.mvp.ui.fragment.PatPatCastFragment

interface PatPatCastComponent2 {
    fun injectFragment(fragment: PatPatCastFragment)
    fun injectActivity(activity: PatPatCastActivity)
}
