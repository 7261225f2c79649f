/*
 * Loads the sticker mall tab list from DynamicApi, puts a fixed leading tab in front of it and
 * keeps that list in tabs for the pager. getStickerTabs must succeed before the title and page
 * methods are useful, since createTitle and getStateFragment both read tabs, which starts empty.
 * Pager adapters come from the contract's default implementations, and pages are built per
 * position rather than from a prebuilt list.
 */
package xjl.avatar.mvp.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import observer.ResponseObserver
import bean.StickerTabBean
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import mvp.ljb.kt.model.BaseModel
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarStickerMallContract
import xjl.avatar.mvp.view.fragment.StickerMallChildFragment

/**
 * Avatar贴纸商城数据
 */
class AvatarStickerMallModel : BaseModel(), AvatarStickerMallContract.IModel {

    var tabs: MutableList<StickerTabBean> = mutableListOf()

    /**
     * The qualified super call selects the default implementation in
     * AvatarStickerMallContract.IModel.
     */
    override fun initViewPager(fragmentManager: FragmentManager): FragmentPagerAdapter {
        return super<AvatarStickerMallContract.IModel>.initViewPager(fragmentManager)
    }


    override fun initViewStatePager(fragmentManager: FragmentManager): FragmentStatePagerAdapter {
        return super<AvatarStickerMallContract.IModel>.initViewStatePager(fragmentManager)
    }

    /**
     * Each call returns a new LiveData that receives one value: the tab list on success, or null
     * on a null body, a network error or a failed response.
     */
    override fun getStickerTabs(): MutableLiveData<MutableList<StickerTabBean>?> {
        val data = MutableLiveData<MutableList<StickerTabBean>?>()
        DynamicApi.stickerTabs().subscribe(object : ResponseObserver<BaseListBean<StickerTabBean>> {
            override fun onRspSuccess(bean: BaseListBean<StickerTabBean>?) {
                bean?.let {
                    // Index 0 becomes the inserted -1 tab, so the server tabs shift by one: a
                    // response of 4 tabs yields 5.
                    it.list.add(0, StickerTabBean(-1, "已购买"))
                    data.postValue(it.list)
                    this@AvatarStickerMallModel.tabs = it.list
                }
                if (bean?.list == null) {
                    data.postValue(null)
                }

            }

            override fun onNetWorkError() {
                data.postValue(null)
            }

            override fun onRspFail(code: Int, msg: String, isShowToast: Boolean) {
                super.onRspFail(code, msg, isShowToast)
                data.postValue(null)
            }
        })
        return data
    }

    override fun createTitle(): MutableList<TabBean> {
        return tabs as MutableList<TabBean>
    }

    /**
     * Null means no fixed fragment list is kept; getStateFragment supplies each page.
     */
    override fun createFragments(): MutableList<Fragment>? {
        return null
    }
    override fun getStateFragment(position: Int): Fragment {
        // Position must be below tabs.size; position 0 gets the inserted tab.
        return StickerMallChildFragment.newInstance(tabs[position].tabType)

    }
}
