/*
 * Declares the single hook that injects dependencies into a ReportOriginalActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.ReportOriginalActivity

interface ReportOriginalInjector {
    fun injectReportOriginal(activity: ReportOriginalActivity)
}
