/*
 * Declares the single hook that injects dependencies into a SlidePreviewActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.SlidePreviewActivity

interface SlidePreviewInjector {
    fun injectSlidePreview(activity: SlidePreviewActivity)
}
