package velmera.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Image helper of the older circle lists: loads a picture (resource id, bitmap or address) into a view with
 * rounded corners, showing the placeholder (a colour or drawable resource) until it is there.
 */
object SpUtils {

    fun loadRoundImage(view: ImageView, model: Any?, radius: Int, placeholder: Int) {
        Glide.with(view)
            .load(model)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius)).placeholder(placeholder))
            .into(view)
    }
}
