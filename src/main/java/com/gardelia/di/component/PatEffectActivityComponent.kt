/*
 * Interface with one inject method taking a PatEffectActivity.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.activity.PatEffectActivity

interface PatEffectActivityComponent {
    fun inject(activity: PatEffectActivity)
}
