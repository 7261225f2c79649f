/*
 * Hands Lottie each image asset's own bitmap, which may be null, through one shared instance of
 * this delegate.
 */
package widget.main.mvp.ui.activity

import android.graphics.Bitmap
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset

internal class LottieBitmapDelegate private constructor() : ImageAssetDelegate {
    companion object {
        val instance = LottieBitmapDelegate()
    }


    override fun fetchBitmap(obj: LottieImageAsset): Bitmap? {
        return obj.bitmap
    }


}
