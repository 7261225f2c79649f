/*
 * Interface with one inject method taking a PatPatCircleActivity.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.activity.PatPatCircleActivity

interface PatPatCircleActivityComponent {
    fun inject(activity: PatPatCircleActivity)
}
