/*
 * Interface with one inject method taking a PastInTuneActivity.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.activity.PastInTuneActivity

interface PastInTuneActivityComponent {
    fun inject(activity: PastInTuneActivity)
}
