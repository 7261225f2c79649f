/*
 * Marker view contract for the image-only slide preview; it adds nothing to IView.
 */
package post.main.contract

import com.jess.arms.mvp.IView

interface SlidOnlyImgPreviewView : IView
