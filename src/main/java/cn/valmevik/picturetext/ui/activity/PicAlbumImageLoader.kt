/*
 * Loads thumbnails for the media picker through Glide, logging each requested path before the load
 * starts.
 */
package cn.valmevik.picturetext.ui.activity

import android.content.Context
import android.util.Log
import android.widget.ImageView

import com.android.valmevik.lordador.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import talvilia.lib.mediapicker.constant.MediaImagLoader

class PicAlbumImageLoader : MediaImagLoader() {
    /**
     * The same gray color shows while a thumbnail loads and when its load fails, so a failed cell
     * looks the same as one still loading.
     */
    override fun displayImage(context: Context, path: String, imageView: ImageView) {
       Log.d("MediaImagLoader","path:"+path)
        // Thumbnails are decoded at most 300×600 pixels rather than at full file size.
        Glide.with(context)
                .load(path)
                .apply(RequestOptions().error(R.color.common_gray_bg)
                        .placeholder(R.color.common_gray_bg)
                        .override(300,600))
                .into(imageView)
    }
}
