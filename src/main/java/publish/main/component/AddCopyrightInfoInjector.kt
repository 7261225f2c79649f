/*
 * Declares one inject method taking an AddCopyrightInfoActivity.
 */
package publish.main.component

import publish.main.mvp.ui.activity.AddCopyrightInfoActivity

interface AddCopyrightInfoInjector {
    fun inject(activity: AddCopyrightInfoActivity)
}
