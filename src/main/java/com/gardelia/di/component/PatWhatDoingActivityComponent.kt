/*
 * Interface with one inject method taking a PatWhatDoingActivity.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.activity.PatWhatDoingActivity

interface PatWhatDoingActivityComponent {
    fun inject(activity: PatWhatDoingActivity)
}
