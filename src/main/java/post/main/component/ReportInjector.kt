/*
 * Declares the single hook that injects dependencies into a ReportActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.ReportActivity

interface ReportInjector {
    fun injectReport(activity: ReportActivity)
}
