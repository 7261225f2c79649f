/*
 * Contract with one inject method that takes an OriginalQuestionActivity.
 */
package circle.main.di

import circle.main.mvp.ui.activity.OriginalQuestionActivity

interface OriginalQuestionInjector {
    fun inject(activity: OriginalQuestionActivity)
}
