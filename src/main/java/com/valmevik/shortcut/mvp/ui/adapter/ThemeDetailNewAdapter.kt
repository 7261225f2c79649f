/*
 * Binds theme preview images given as URL strings. Each cell loads the image into mImageIv and a
 * blurred copy of it into mFuzzyImageIv, and the blurred layer is visible only while showFuzzy is
 * true.
 */
package com.valmevik.shortcut.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.shortcut.R
import com.pelletia.library.image.loadImage
import com.pelletia.library.image.loadImageSamsung
import com.pelletia.library.image.urlGetBitmap

class ThemeDetailNewAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.activity_theme_detail_item) {

    /**
     * Read on each bind, so a change affects cells already on screen only after they are rebound,
     * for example through notifyDataSetChanged.
     */
    var showFuzzy: Boolean = false

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageIv = holder.getView<AppCompatImageView>(R.id.mImageIv)
        val fuzzyImageIv = holder.getView<AppCompatImageView>(R.id.mFuzzyImageIv)
        if (showFuzzy) {
            fuzzyImageIv.visibility = View.VISIBLE
        } else {
            fuzzyImageIv.visibility = View.GONE
        }
        // Any URL containing "gif" anywhere takes this path. A bitmap is fetched first and then
        // blurred, and the main image is center-cropped. Other URLs are blurred straight from the
        // string and fit-centered. Both paths use blur radius 25 and sampling 5.
        if (item.contains("gif")) {
            urlGetBitmap(fuzzyImageIv, item) {

                fuzzyImageIv.loadImage(
                    it,
                    blurByAnyImage = true,
                    blurRadius = 25, blurSampling = 5
                )
            }
            imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            fuzzyImageIv.loadImage(
                item,
                blurByAnyImage = true,
                blurRadius = 25, blurSampling = 5
            )
            imageIv.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        loadImageSamsung(
            imageIv,
            item
        )
    }
}
