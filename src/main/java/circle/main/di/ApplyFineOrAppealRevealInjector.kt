/*
 * Contract with one inject method that takes an ApplyFineOrAppealRevealActivity.
 */
package circle.main.di

import circle.main.mvp.ui.activity.ApplyFineOrAppealRevealActivity

interface ApplyFineOrAppealRevealInjector {
    fun inject(activity: ApplyFineOrAppealRevealActivity)
}
