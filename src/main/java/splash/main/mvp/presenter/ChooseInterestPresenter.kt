/*
 * Asks the model for tag categories and passes a non-empty tag list to the view's showTagList. The
 * model's Observable is bound to the view's lifecycle before subscribing, and CommHandleSubscriber
 * decides when onResult runs. None of this class's own methods read the injected fields.
 */
package splash.main.mvp.presenter

import android.app.Application

import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.pelletia.library.api.BaseListBean
import com.pelletia.library.api.TagCateBean
import com.pelletia.library.base.CommHandleSubscriber
import com.pelletia.library.custom.bindLifecycleToDestory

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import splash.main.contract.ChooseInterestModelContract
import splash.main.contract.ChooseInterestView

class ChooseInterestPresenter constructor(model: ChooseInterestModelContract, rootView: ChooseInterestView) : BasePresenter<ChooseInterestModelContract, ChooseInterestView>(model, rootView) {

    @Inject
    lateinit var rxErrorHandler: RxErrorHandler

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var appManager: AppManager

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * A null bean, null list or empty list calls nothing on the view.
     */
    fun loadTagList(){
        // Subscription goes through bindLifecycleToDestory with the view before subscribing.
        mModel.getTagListInfo().bindLifecycleToDestory(mRootView).subscribe(object :CommHandleSubscriber<BaseListBean<TagCateBean>>(){
            // Only onResult is overridden, so a failed request gives the view no callback from
            // this presenter.
            override fun onResult(bean: BaseListBean<TagCateBean>?) {
                if (bean != null) {
                    // bean.list is copied into a local val so that the null check smart-casts it
                    // for showTagList.
                    val list = bean.list
                    // Empty lists are dropped so showTagList never receives one.
                    if(null != list && list.isNotEmpty()){
                        mRootView.showTagList(list)
                    }
                }
            }
        })

    }

    /**
     * This only delegates to BasePresenter, so any teardown happens there.
     */
    override fun onDestroy() {
        super.onDestroy()

    }


}
