package mvp.contract

import android.app.Activity
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import io.reactivex.Observable
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/**
 * The hand-drawing replay screen: the model turns a picture into line art, the view draws it stroke by stroke.
 */
interface DrawStartContract {

    interface IView : IViewContract {
        fun showProgress()
        fun getBitmap(bm: Bitmap)
        fun start(data: Array<BooleanArray>?)
        fun init(x: Int, y: Int, color: Int)
        fun showPaint(isShow: Boolean)
    }

    interface IPresenter : BasePresenter {
        fun startDraw(provider: ContentResolver, filePath: Uri, isHeight: Boolean)
        fun startRecord(activity: Activity)
    }

    interface IModel : IModelContract {
        /** The picture at filePath as black line art on white; isHeight asks for the larger (HD) size. */
        fun startDraw(provider: ContentResolver, filePath: Uri, isHeight: Boolean): Observable<Bitmap>
    }
}
