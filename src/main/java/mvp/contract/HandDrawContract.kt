package mvp.contract

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import mvp.ljb.kt.contract.BasePresenter
import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IViewContract

/** Choosing what to hand-draw: the picture (from the gallery) and the background colour. */
interface HandDrawContract {

    interface IView : IViewContract {
        fun showSelectPicture(uri: Uri)
        fun showBgColor(colors: List<String>)
    }

    interface IPresenter : BasePresenter {
        fun selectPicture(act: FragmentActivity)
        fun dealResult(intent: Intent, code: Int)
        fun choseColor()
    }

    interface IModel : IModelContract {
        /** The picked picture of a gallery answer to request 1001; no value for any other answer. */
        fun dealResult(intent: Intent, code: Int): LiveData<Uri>
        /** The background colours to choose from, as #RRGGBB. */
        fun choseColor(): LiveData<List<String>>
    }
}
