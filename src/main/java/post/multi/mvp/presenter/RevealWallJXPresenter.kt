/*
 * Loads pages of selected materials into a list, paging by a time cursor that the server returns
 * with each response. refresh resets the cursor to 0 and clears the load-more flag. loadMore
 * reuses the cursor stored by the last non-empty result. Each non-empty page goes to a
 * ListAdPresenter along with the type and a first-page flag. Null or empty results end in
 * onEmptyView on a refresh and onNoMore on a load-more, and the ad presenter follows this
 * presenter's resume and destroy.
 */
package post.multi.mvp.presenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.JxMaterialListBean
import com.valmevik.box.corelibrary.utils.DensityUtil
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver
import post.multi.adapter.RevealWallAdapter
import post.multi.mvp.contract.RevealWallJXContract
import post.multi.mvp.model.RevealWallJXModel

class RevealWallJXPresenter :
    BaseMvpPresenter<RevealWallJXContract.IView, RevealWallJXContract.IModel>(),
    RevealWallJXContract.IPresenter {

    override fun registerModel(): Class<RevealWallJXModel> {
        return RevealWallJXModel::class.java
    }

    /**
     * Passed to jxmateriallist and to getFeatureList. A new value is used from the next request
     * on.
     */
    private var type = 1
    /**
     * 0 marks the first page. After each non-empty result it holds the server's next time value,
     * or 0 when the response carries none.
     */
    private var time = 0
    private var isLoadMore = false

    override fun setMaterialsType(type: Int) {
        this.type = type
    }

    override fun refresh(layoutManager: RecyclerView.LayoutManager) {
        time = 0
        isLoadMore = false
        getMaterials(layoutManager)
    }

    /**
     * Sends whatever time the last non-empty result left, so with no earlier result it requests
     * with 0.
     */
    override fun loadMore(layoutManager: RecyclerView.LayoutManager) {
        isLoadMore = true
        getMaterials(layoutManager)
    }


    /**
     * Lazily built and shared by the video-ad start, the lifecycle callbacks and every result
     * handled below.
     */
    private val listAdPresenter by lazy { ListAdPresenter<RevealWallJXContract.IView>() }

    override fun startGdtVideoAd(layoutManager: LinearLayoutManager, adapter: RevealWallAdapter) {
        listAdPresenter.startGdtVideoAd(layoutManager, adapter)
    }

    override fun onResume() {
        super.onResume()
        listAdPresenter.onResumeGdtAd()
    }

    /**
     * Releases the ad presenter's video ads first, then runs the base teardown.
     */
    override fun onDestroy() {
        listAdPresenter.onDestroyGdtAd()
        super.onDestroy()
    }

    private fun getMaterials(manager: RecyclerView.LayoutManager) =
        DensityUtil.execute(model, mvpView) { m, v ->
            DensityUtil.bindView(m.jxmateriallist(type, time), v).subscribe(object : ResponseObserver<JxMaterialListBean> {
                override fun onRspSuccess(bean: JxMaterialListBean?) =
                    handleMaterialList(bean)

                override fun onRspFail(code: Int, msg: String, flag: Boolean) {
                    super.onRspFail(code, msg, flag)
                    if (time != 0) {
                        v.onEmptyView(msg, code)
                    } else {
                        v.onError(msg, code)
                    }
                }

                override fun onNetWorkError() {
                    if (time != 0) {
                        v.onEmptyView("网络错误~~", 0)
                    } else {
                        v.onError("网络错误~~", 0)
                    }
                }

                private fun handleMaterialList(bean: JxMaterialListBean?) {
                    if (null == bean) {
                        if (!isLoadMore) {
                            v.onEmptyView("还没有内容~~", -1)
                        } else {
                            v.onNoMore("")
                        }
                        return
                    }
                    // Treated like a null bean: an empty first page shows the empty view, and an
                    // empty later page reports that there is nothing more.
                    if (bean.getFeatureList(type).size == 0) {
                        if (isLoadMore) {
                            v.onNoMore("")
                        } else {
                            v.onEmptyView("还没有内容~~", -1)
                        }
                        return
                    }

                    // The first-page flag is true on a refresh and false on a load-more. time is
                    // updated only after a non-empty list, so failures keep the old cursor for a
                    // retry.
                    listAdPresenter.requestAd(manager, type, bean.getFeatureList(type), !isLoadMore, v)
                    // Time cursor for the next request, 0 when the server sends none
                    time = bean.next_req_param?.time?:0
                }
            })
        }

}
