package lordador.app.utils

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.box.corelibrary.utils.DensityUtil

/**
 * View helpers of the older screens.
 */
object ViewHelper {

    /** Fills a list row's image views; each returns the holder so calls chain like BaseViewHolder.setText. */
    object ViewBinder {

        fun loadImage(holder: BaseViewHolder, viewId: Int, url: String): BaseViewHolder {
            DensityUtil.loadImage(holder.getView<ImageView>(viewId), url)
            return holder
        }

        /** radius in dp. */
        fun loadRoundImage(holder: BaseViewHolder, viewId: Int, url: String, radius: Int): BaseViewHolder {
            DensityUtil.loadImage(holder.getView<ImageView>(viewId), url, radius)
            return holder
        }
    }
}
