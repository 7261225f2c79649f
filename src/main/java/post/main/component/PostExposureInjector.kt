/*
 * Declares the single hook that injects dependencies into a PostExposureDialog, which is a dialog
 * rather than an activity.
 */
package post.main.component

import post.main.mvp.ui.dialog.PostExposureDialog

interface PostExposureInjector {
    fun injectPostExposure(dialog: PostExposureDialog)
}
