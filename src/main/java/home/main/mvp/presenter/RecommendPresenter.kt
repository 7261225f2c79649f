/*
 * Adds no behaviour to the base presenter and is typed only by the generic model and view
 * interfaces.
 */
package home.main.mvp.presenter

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

class RecommendPresenter : BasePresenter<IModel, IView>() {


    override fun onDestroy() {
        super.onDestroy()
    }
}
