/*
 * Loads pages of "hot" materials into a list through the model, sending each non-empty page to a
 * ListAdPresenter together with the material type and a first-page flag. refresh resets the page
 * cursor to 1 and clears the load-more flag. loadMore keeps the cursor stored by the last
 * non-empty response. A null or empty result ends in onEmptyView on a refresh and onNoMore on a
 * load-more. The ad presenter is resumed and destroyed along with this presenter.
 */
package post.multi.mvp.presenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.JxMaterialListBean
import com.valmevik.box.corelibrary.utils.DensityUtil
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver
import post.multi.adapter.RevealWallAdapter
import post.multi.mvp.contract.RevealWallHotContract
import post.multi.mvp.model.RevealWallHotModel

class RevealWallHotPresenter :
    BaseMvpPresenter<RevealWallHotContract.IView, RevealWallHotContract.IModel>(),
    RevealWallHotContract.IPresenter {

    override fun registerModel(): Class<RevealWallHotModel> {
        return RevealWallHotModel::class.java
    }

    /**
     * Chooses the list in both the request and getFeatureList. A change takes effect on the next
     * refresh or loadMore.
     */
    private var type = 1
    private var isLoadMore = false
    /**
     * Holds 1 after refresh. After each non-empty result it takes the server's next page, for
     * example 3, which the next loadMore then requests.
     */
    private var page = 1

    override fun setMaterialsType(type: Int) {
        this.type = type
    }

    override fun refresh(layoutManager: RecyclerView.LayoutManager) {
        page = 1
        isLoadMore = false
        getMaterials(layoutManager)
    }

    /**
     * Leaves page alone and relies on the value stored by the last successful result, so calling
     * it before any result still requests page 1.
     */
    override fun loadMore(layoutManager: RecyclerView.LayoutManager) {
        isLoadMore = true
        getMaterials(layoutManager)
    }

    /**
     * Created on first use and shared by the video-ad start, the lifecycle calls and every loaded
     * page.
     */
    private val listAdPresenter by lazy { ListAdPresenter<RevealWallHotContract.IView>() }

    override fun startGdtVideoAd(layoutManager: LinearLayoutManager, adapter: RevealWallAdapter) {
        listAdPresenter.startGdtVideoAd(layoutManager, adapter)
    }

    override fun onResume() {
        super.onResume()
        listAdPresenter.onResumeGdtAd()
    }

    override fun onDestroy() {
        listAdPresenter.onDestroyGdtAd()
        super.onDestroy()
    }

    /**
     * type and page are read when the request is built, while isLoadMore and type are read again
     * when the response arrives.
     */
    private fun getMaterials(manager: RecyclerView.LayoutManager) =
        DensityUtil.execute(model, mvpView) { m, v ->
            DensityUtil.bindView(m.hotmateriallist(type, page), v).subscribe(object : ResponseObserver<JxMaterialListBean> {
                override fun onRspSuccess(bean: JxMaterialListBean?) =
                    handleMaterialList(bean)

                override fun onRspFail(code: Int, msg: String, flag: Boolean) {
                    super.onRspFail(code, msg, flag)
                    if (page != 0) {
                        v.onEmptyView(msg, code)
                    } else {
                        v.onError(msg, code)
                    }
                }

                override fun onNetWorkError() {
                    if (page != 0) {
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
                    // An empty list gets the same two outcomes as a null bean, so the view is told
                    // the same thing either way.
                    if (bean.getFeatureList(type).size == 0) {
                        if (isLoadMore) {
                            v.onNoMore("")
                        } else {
                            v.onEmptyView("还没有内容~~", -1)
                        }
                        return
                    }
                    // The last argument is true for a refresh and false for a load-more. page
                    // changes only here, so a failed or empty response leaves it as it was and the
                    // next loadMore asks for the same page again.
                    listAdPresenter.requestAd(manager, type, bean.getFeatureList(type), !isLoadMore, v)
                    // Page for the next request, 0 when the server sends none
                    page = bean.next_req_param?.page?:0
                }
            })
        }

}
