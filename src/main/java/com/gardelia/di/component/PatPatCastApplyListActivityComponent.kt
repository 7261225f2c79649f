/*
 * Interface with one inject method taking a PatPatCastApplyListActivity.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.activity.PatPatCastApplyListActivity

interface PatPatCastApplyListActivityComponent {
    fun inject(activity: PatPatCastApplyListActivity)
}
