/*
 * Finds the tapped image path in the element's imagePaths list and opens the router's image
 * preview for the entry at that index.
 */
package post.main.mvp.ui.adapter

import com.pelletia.library.arouter.RouterHelper
import post.main.net.HtmlElement

class ContentImagePreviewListener(private val element: HtmlElement?) : HtmlContentAdapter.OnImageClickListener {
    override fun onImageClick(position: Int, imagePath: String) {
        if (element?.imagePaths == null) return
        var index = -1
        element?.imagePaths?.let {
            if (it.size > 0) {
                for (i in 0 until it.size) {
                    if (it[i] == imagePath) {
                        // The loop never breaks, so when a path appears more than once the last
                        // matching index is used.
                        index = i
                    }
                }

                it[index]?.let {
                    ///预览原文图片
                    RouterHelper.showPreviewImg(it)
                }
            }
        }
    }
}
