/*
 * Loads avatar template tabs from DynamicApi into tabs and turns them into child fragments, either
 * per position for the state pager or as a cached list for the plain pager. avatarTemps must
 * succeed before createTitle, getStateFragment or createFragments give non-empty results. Unlike
 * the sticker models, this one inserts no local tab, and tabs stays private.
 */
package xjl.avatar.mvp.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import observer.ResponseObserver
import bean.AvatarTemplateTabBean
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import mvp.ljb.kt.model.BaseModel
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarTemplateContract
import xjl.avatar.mvp.view.fragment.AvatarTemplateChildFragment

/**
 * Avatar主模板数据
 */
class AvatarTemplateModel : BaseModel(), AvatarTemplateContract.IModel {

    /**
     * Cache that createFragments fills once and then returns as is.
     */
    private val fragments = mutableListOf<Fragment>()
    private var tabs: MutableList<AvatarTemplateTabBean> = mutableListOf()

    override fun initViewPager(fragmentManager: FragmentManager): FragmentPagerAdapter {
        return super<AvatarTemplateContract.IModel>.initViewPager(fragmentManager)
    }

    override fun initViewStatePager(fragmentManager: FragmentManager): FragmentStatePagerAdapter {
        return super<AvatarTemplateContract.IModel>.initViewStatePager(fragmentManager)
    }

    /**
     * Builds a new fragment on each call from tabs[position].tabType; position must be below
     * tabs.size.
     */
    override fun getStateFragment(position: Int): Fragment {
        return AvatarTemplateChildFragment.newInstance(tabs[position].tabType)
    }


    override fun avatarTemps(): MutableLiveData<MutableList<AvatarTemplateTabBean>?> {
        val data: MutableLiveData<MutableList<AvatarTemplateTabBean>?> = MutableLiveData()
        DynamicApi.avatarTemplates().subscribe(object : ResponseObserver<BaseListBean<AvatarTemplateTabBean>> {
            // A null body posts nothing, so observers get no value, while a network error posts
            // null.
            override fun onRspSuccess(bean: BaseListBean<AvatarTemplateTabBean>?) {
                bean?.let {
                    data.postValue(it.list)
                    tabs = it.list
                }
            }
            override fun onNetWorkError() {
                data.postValue(null)
            }
        })
        return data
    }

    override fun createTitle(): MutableList<TabBean> {
        return tabs as MutableList<TabBean>
    }

    override fun createFragments(): MutableList<Fragment> {
        // Builds only while the cache is empty. With 3 tabs, the first call makes 3 fragments, and
        // later calls return those 3 even if tabs has since changed. If tabs was still empty,
        // nothing is cached and the next call tries again.
        if (fragments.isEmpty()) {

            for (tab in tabs) {
                fragments.add(AvatarTemplateChildFragment.newInstance(tab.tabType))
            }
        }
        return fragments
    }

}
