/*
 * Feeds a post's image URLs to a nine-grid image view. Each cell is loaded as a rounded thumbnail
 * sized from the screen width. Cell clicks and long clicks are forwarded, together with the post,
 * to an optional ImageActionListener, which must be set through setPostAdapter before any click
 * can reach it.
 */
package com.belviria.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.belviria.widget.postgrid.NineGridImageViewAdapter
import com.pelletia.library.api.PostInfo
import com.pelletia.library.custom.dp2px
import com.pelletia.library.custom.screenSizeWidth
import com.pelletia.library.image.core.ImageOptions
import com.pelletia.library.image.loadRoundCornerImage

open class PostImageAdapter(private val context: Context, private val postInfo: PostInfo) :
    NineGridImageViewAdapter<String>() {
    private val preImages: MutableList<String?> = ArrayList<String?>()
    private val compressedImages: MutableList<String?> = ArrayList<String?>()
    private val conImages = ArrayList<String?>()
    private var postAdapter: ImageActionListener? = null

    /**
     * Each list is cleared and then filled from the matching post field only when that field is
     * non-null, so a null field leaves the list empty.
     */
    init {
        preImages.clear()
        postInfo.pre_con_img?.let { preImages.addAll(it) }

        compressedImages.clear()
        postInfo.download_compress_con_img?.let { compressedImages.addAll(it) }

        conImages.clear()
        postInfo.con_img?.let { conImages.addAll(it) }
    }

    override fun onDisplayImage(context: Context, imageView: ImageView, path: String) {
        if (!TextUtils.isEmpty(path)) {
            try {
                postInfo.pre_con_img
                // Card type 2 gets a taller cell: the width is a third of the screen and the
                // height is that width divided by 0.56, so a 1080-pixel screen gives 360 by 642
                // after truncation; every other card type gets a 360 by 360 square.
                if (postInfo.card_type!=2){
                    imageView.loadRoundCornerImage(
                        path,
                        dp2px(6).toInt(),
                        isSetRoundedCorner = true,
                        overrideSize = ImageOptions.OverrideSize(
                            screenSizeWidth / 3,
                            screenSizeWidth / 3
                        )
                    )
                }else{
                    imageView.loadRoundCornerImage(
                        path,
                        dp2px(6).toInt(),
                        isSetRoundedCorner = true,
                        overrideSize = ImageOptions.OverrideSize(
                            screenSizeWidth / 3,
                            (screenSizeWidth / 3 / 0.56f).toInt()
                        )
                    )
                }
            } catch (e: java.lang.Exception) {
                // Load failures are printed and swallowed, leaving the cell as it was.
                e.printStackTrace()
            }
        }
    }

    fun setPostAdapter(postAdapter: ImageActionListener?) {
        this.postAdapter = postAdapter
    }

    override fun generateImageView(context: Context): ImageView {
        return super.generateImageView(context)
    }


    override fun onItemImageClick(
        context: Context,
        imageView: ImageView,
        position: Int,
        list: List<String>?
    ) {
        // The grid's default click handling runs first; the listener is called only when one has
        // been set.
        super.onItemImageClick(context, imageView, position, list)
        if (postAdapter != null) {
            postAdapter!!.onImageClick(position, list, postInfo)
        }
    }

    override fun onItemImageLongClick(
        context: Context,
        imageView: ImageView,
        position: Int,
        list: List<String>?
    ): Boolean {
        if (postAdapter != null) {
            postAdapter!!.onImageLongClick(position, list, postInfo)
        }
        // Returns true even with no listener, so the long press is consumed either way.
        return true
    }

    interface ImageActionListener {
        fun onImageClick(position: Int, list: List<String?>?, postInfo: PostInfo?)

        fun onImageLongClick(position: Int, list: List<String?>?, postInfo: PostInfo?)
    }
}
