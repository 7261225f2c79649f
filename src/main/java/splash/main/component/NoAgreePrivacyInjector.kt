/*
 * Declares one inject method that takes a NoAgreePrivacyActivity and returns nothing.
 */
package splash.main.component

import splash.main.mvp.ui.activity.NoAgreePrivacyActivity

interface NoAgreePrivacyInjector {
    fun inject(activity: NoAgreePrivacyActivity)
}
