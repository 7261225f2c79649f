/*
 * Marker model contract for the image-only slide preview; it adds nothing to IModel.
 */
package post.main.contract

import com.jess.arms.mvp.IModel

interface SlidOnlyImgPreviewApi : IModel
