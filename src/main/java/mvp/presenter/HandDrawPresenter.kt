/*
 * Opens the system image picker and hands the returned result to the model, then pushes the
 * model's non-null answers to the view. selectPicture must run first, and the activity that
 * receives the result passes its intent and code to dealResult. choseColor follows the same
 * observe-and-forward path for a background color.
 */
package mvp.presenter

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmevik.box.corelibrary.utils.DensityUtil
import com.pelletia.library.custom.safeLet
import mvp.contract.HandDrawContract.IModel
import mvp.contract.HandDrawContract.IPresenter
import mvp.contract.HandDrawContract.IView
import mvp.ljb.kt.presenter.BaseMvpPresenter
import mvp.model.HandDrawModel

class HandDrawPresenter : BaseMvpPresenter<IView, IModel>(), IPresenter {
    override fun registerModel(): Class<HandDrawModel> {
        return HandDrawModel::class.java
    }

    override fun selectPicture(act: FragmentActivity) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // Request code 1001 identifies this pick when the activity result comes back.
        act.startActivityForResult(intent, 1001)
    }

    /**
     * The view is also cast to LifecycleOwner to scope the observation, so it must implement that
     * interface, and each call registers another observer.
     */
    override fun dealResult(intent: Intent, code: Int) {
        // runs only when both model and view are present
        safeLet(getModel(), getMvpView()) { model, view ->
            model.dealResult(intent, code).observe(getMvpView() as LifecycleOwner, Observer {
                if (it != null) {
                    view.showSelectPicture(it)
                }
            })
        }
    }

    override fun choseColor() {
        safeLet(getModel(), getMvpView()) { model, view ->
            model.choseColor().observe(getMvpView() as LifecycleOwner, Observer {
                // Null values are skipped, so showBgColor only ever receives a color.
                if (it != null) {
                    view.showBgColor(it)
                }
            })
        }
    }
}
