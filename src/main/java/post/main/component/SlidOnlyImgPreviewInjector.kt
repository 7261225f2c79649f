/*
 * Declares the single hook that injects dependencies into a SlidOnlyImgPreviewActivity instance.
 */
package post.main.component

import post.main.mvp.ui.activity.SlidOnlyImgPreviewActivity

interface SlidOnlyImgPreviewInjector {
    fun injectSlidOnlyImgPreview(activity: SlidOnlyImgPreviewActivity)
}
