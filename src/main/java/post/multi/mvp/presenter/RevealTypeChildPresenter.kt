/*
 * Loads a paged list of materials for one tab and tag, and hands each non-empty page to
 * ListAdPresenter with the layout manager, the item type and a first-page flag. setMaterialsType
 * must be called before refresh or loadMore. refresh resets the paging cursor, while loadMore
 * reuses the time and page stored from the previous response's next_req_param. Each result ends as
 * an empty view, a no-more signal, an error or a list, and the ad presenter's resume and destroy
 * follow this presenter's lifecycle.
 */
package post.multi.mvp.presenter

import androidx.recyclerview.widget.RecyclerView
import bean.JxMaterialListBean
import com.valmevik.box.corelibrary.utils.DensityUtil
import mvp.ljb.kt.presenter.BaseMvpPresenter
import observer.ResponseObserver
import post.multi.mvp.contract.ListViewContract
import post.multi.mvp.contract.RevealChildTypeContract
import post.multi.mvp.model.RevealChildTypeModel

class RevealTypeChildPresenter : BaseMvpPresenter<RevealChildTypeContract.IView, RevealChildTypeContract.IModel>(),
        RevealChildTypeContract.IPresenter {


    private var tag_id = 0

    private var time = 0

    private var isLoadMore = false

    private var tabType = 1

    private var itemType = 1

    private var page = 1

    override fun registerModel() = RevealChildTypeModel::class.java


    private val listAdPresenter: ListAdPresenter<RevealChildTypeContract.IView> by lazy { ListAdPresenter<RevealChildTypeContract.IView>() }


    override fun setMaterialsType(tabType: Int, tag_id: Int, itemType: Int) {
        this.tabType = tabType
        this.itemType = itemType
        this.tag_id = tag_id
    }

    override fun refresh(layoutManager: RecyclerView.LayoutManager) {
        // Clearing time, page and isLoadMore makes getMaterials request the first page, and an
        // empty result is then shown as the empty view rather than as no-more.
        time = 0
        page = 1
        isLoadMore = false
        getMaterials(layoutManager)
    }

    //生命周期
    override fun onResume() {
        super.onResume()
        listAdPresenter.onResumeGdtAd()
    }

    override fun onDestroy() {
        listAdPresenter.onDestroyGdtAd()
        super.onDestroy()
    }

    override fun loadMore(layoutManager: RecyclerView.LayoutManager) {
        isLoadMore = true
        getMaterials(layoutManager)

    }

    /**
     * 拉取相关内容
     */
    private fun getMaterials(manager: RecyclerView.LayoutManager) {
        DensityUtil.letBoth(model, mvpView) { model, view ->
            DensityUtil.bindToView(model.getChildTypePosts(tabType, time, page, tag_id), view).subscribe(object : ResponseObserver<JxMaterialListBean> {

                override fun onRspSuccess(t: JxMaterialListBean?) {
                    if (t == null) {
                        if (!isLoadMore) {

                            view.onEmptyView("还没有内容~~", -1)
                        } else {
                            view.onNoMore("")
                        }


                    } else {
                        if (t.getFeatureList(itemType).size == 0) {

                            if (isLoadMore) {
                                //加载更多
                                view.onNoMore("")
                            } else {
                                view.onEmptyView("还没有内容~~", -1)

                            }

                        } else {
                            // !isLoadMore tells the ad presenter whether this is a fresh list or a
                            // page to append.
                            listAdPresenter.requestAd(manager, itemType, t.getFeatureList(itemType), !isLoadMore, view as ListViewContract.ListStateCallback<*>)
                            // When next_req_param is missing, time and page are both set to 0, so
                            // the next loadMore sends time 0 and page 0.
                            time = t.let { it.next_req_param?.time } ?: 0
                            page = t.let { it.next_req_param?.page } ?: 0


                        }


                    }

                }

                override fun onRspFail(code: Int, msg: String, showToast: Boolean) {
                    super.onRspFail(code, msg, showToast)
                    // A non-zero time means an earlier page has already loaded, so the failure is
                    // shown as the empty view instead of the error view.
                    if (time != 0) {
                        view.onEmptyView(msg, code)
                    } else {
                        view.onError(msg, code)
                    }
                }

                override fun onNetWorkError() {
                    if (time != 0) {
                        view.onEmptyView("网络错误~~", 0)
                    } else {
                        view.onError("网络错误~~", 0)
                    }
                }


            })


        }


    }
}
