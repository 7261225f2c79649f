package post.main.mvp.ui.activity

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import io.reactivex.ObservableOnSubscribe

// Saves a snapshot of the view to the album and emits the saved file's path.
internal fun BitmapSaver(view: View) = ObservableOnSubscribe<String> { emmit ->
            ImageUtils.save2Album(ImageUtils.view2Bitmap(view), Bitmap.CompressFormat.PNG)?.let {
                // onComplete follows the single onNext; if the save returns null, an error is
                // emitted instead.
                emmit.onNext(it.absolutePath)
                emmit.onComplete()
            } ?: emmit.onError(Throwable("出错了"))
        }
