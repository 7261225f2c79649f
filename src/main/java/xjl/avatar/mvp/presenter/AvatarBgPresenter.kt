/*
 * Sends tab creation and view-pager setup through withModelAndView with the presenter's model and
 * view. It then hands them to two-argument createTab and initViewPager helpers that take them as
 * TabsModel and TabsView. registerModel names the model class for BaseMvpPresenter.
 */
package xjl.avatar.mvp.presenter

import androidx.fragment.app.FragmentManager
import com.valmevik.box.corelibrary.utils.withModelAndView
import mvp.ljb.kt.presenter.BaseMvpPresenter
import xjl.avatar.mvp.contract.AvatarBgContract
import xjl.avatar.mvp.model.AvatarBgModel
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsView

class AvatarBgPresenter : BaseMvpPresenter<AvatarBgContract.IView , AvatarBgContract.IModel>(), AvatarBgContract.IPresenter {
    override fun registerModel(): Class<AvatarBgModel> {
        return AvatarBgModel::class.java
    }

    /**
     * Both casts throw ClassCastException unless the model and view also implement TabsModel and
     * TabsView.
     */
    override fun createTab() {
        withModelAndView(getModel() , getMvpView()){
            model , view ->
            createTab(model as TabsModel , view as TabsView)
        }
    }

    override fun initViewPager(fragmentManager: FragmentManager) {
        withModelAndView(getModel() , getMvpView()){
            model , view ->
            initViewPager(fragmentManager , model as TabsModel , view as TabsView)
        }
    }
}
