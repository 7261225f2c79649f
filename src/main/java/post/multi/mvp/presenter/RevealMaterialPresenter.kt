/*
 * Connects the reveal-material view to RevealMaterialModel: the reveal type goes straight to the
 * model, and the model's feature categories are observed as LiveData and handed to the view as
 * tabs. Tab-strip and ViewPager setup go to createTab and initViewPager with the model and view
 * cast to TabsModel and TabsView, so both must implement those types.
 */
package post.multi.mvp.presenter

import android.graphics.Color
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.valmevik.box.corelibrary.utils.DensityUtil
import mvp.ljb.kt.presenter.BaseMvpPresenter
import post.multi.mvp.contract.RevealMaterialContract
import post.multi.mvp.model.RevealMaterialModel
import xjl.avatar.tabsintarface.TabsModel
import xjl.avatar.tabsintarface.TabsView

class RevealMaterialPresenter : BaseMvpPresenter<RevealMaterialContract.IView, RevealMaterialContract.IModel>(), RevealMaterialContract.IPresenter {

    override fun registerModel() = RevealMaterialModel::class.java


    override fun setRevealType(type: Int, from: String) {
        model?.setRevealType(type, from)
    }

    override fun getServiceTab() {
        DensityUtil.letBoth(model, mvpView) { model, view ->
            model.getFeatureCategories().observe(mvpView as LifecycleOwner, Observer {
                view.onTabCreate(it)
            })
        }
    }

    override fun createTab() {
        DensityUtil.letBoth(model, mvpView) { model, view ->

            createTab(model as TabsModel, view as TabsView, 5, Color.parseColor("#2B262F"), Color.parseColor("#2B262F"), 15f, 2)

        }
    }


    //初始化 ViewPager
    override fun initViewPager(fragmentManager: FragmentManager) {
        DensityUtil.letBoth(model, mvpView) { model, view ->
            initViewPager(fragmentManager, model as TabsModel, view as TabsView)
        }
    }


}
