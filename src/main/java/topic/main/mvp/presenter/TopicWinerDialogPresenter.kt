/*
 * Presenter typed on the plain IModel and IView, built through the no-argument BasePresenter
 * constructor.
 */
package topic.main.mvp.presenter

import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

class TopicWinerDialogPresenter : BasePresenter<IModel, IView>() {
    override fun onDestroy() {
        super.onDestroy()
    }
}
