/*
 * Maps a post's type to its view type. The three known values map to themselves, and any other
 * type falls back to the image layout.
 */
package post.main.mvp.ui.adapter

import com.pelletia.library.api.PostInfo

internal class PostItemTypeResolver : com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<PostInfo>() {
    override fun getItemType(data: List<PostInfo>, position: Int): Int {
        when (data[position].type) {
            PostAdapter.SLIDE_IMAGE -> return PostAdapter.SLIDE_IMAGE
            PostAdapter.SLIDE_UNKNOWN -> return PostAdapter.SLIDE_UNKNOWN
            PostAdapter.SLIDE_VIDEO -> return PostAdapter.SLIDE_VIDEO
            else -> return PostAdapter.SLIDE_IMAGE
        }
    }

}
