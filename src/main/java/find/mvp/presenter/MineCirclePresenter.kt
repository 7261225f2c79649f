/*
 * Presenter that links a circle screen's view to MineCircleModel: it asks the model for one user's
 * circles page by page, or to save a new circle order, then observes the returned LiveData with
 * the view as lifecycle owner and passes results to view callbacks. Both calls cast the view to
 * LifecycleOwner, so a view that does not implement it throws ClassCastException.
 */
package find.mvp.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import find.bean.UserCircleResultInfo
import module.circle.java.find.ui.activity.contract.MineCircleActivityContract
import module.circle.java.find.ui.activity.model.MineCircleModel
import mvp.ljb.kt.presenter.BaseMvpPresenter

class MineCirclePresenter : BaseMvpPresenter<MineCircleActivityContract.IView, MineCircleActivityContract.IModel>(),
        MineCircleActivityContract.IPresenter {
    override fun registerModel(): Class<MineCircleModel> {
        return MineCircleModel::class.java
    }

    override fun getTaCircles(userId: Int, page: Int) {
        getModel()?.run {
            getTaCircles(userId, page).observe(getMvpView() as LifecycleOwner, Observer {
                // The page number is passed along so the view can tell a first load from a later
                // page.
                onTaCirclesLoaded(it, page)
            })
        }
    }

    /**
     * 圈子排序
     */
    override fun sortCircles(circleIds: String) {
        this.getModel()?.run {
            // sortCircles may return null, and then nothing is observed. The observer ignores the
            // payload and always shows the fixed success text.
            this.sortCircles(circleIds)?.observe(this@MineCirclePresenter.getMvpView() as LifecycleOwner,
                    Observer<Any> {
                        this@MineCirclePresenter.getMvpView()?.onSortCircles("操作成功")
                    })
        }
    }

    private fun onTaCirclesLoaded(data: UserCircleResultInfo, page: Int) {
        // Only page 1 gives true, which marks a first load rather than an added page.
        getMvpView()?.onGetTaCircles(data, page == 1)
    }
}
