/*
 * Loads avatar stickers from DynamicApi, with each bean acting as one pager tab, and prepends a
 * local custom tab before storing the list in tabs. getSticks fills tabs, and createTitle and
 * getStateFragment read it afterwards, so before a successful load they see an empty list. The
 * pager adapters come from the contract's default implementations, with pages created per
 * position.
 */
package xjl.avatar.mvp.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.MutableLiveData
import observer.ResponseObserver
import bean.AvatarStickerBean
import com.pelletia.library.api.BaseListBean
import dao.DynamicApi
import mvp.ljb.kt.model.BaseModel
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarStickerContract
import xjl.avatar.mvp.view.fragment.AvatarStickerChildFragment

/**
 * Avatar贴纸数据
 */
class AvatarStickerModel : BaseModel(), AvatarStickerContract.IModel {
    var tabs: MutableList<AvatarStickerBean> = mutableListOf()

    override fun initViewPager(fragmentManager: FragmentManager): FragmentPagerAdapter {
        return super<AvatarStickerContract.IModel>.initViewPager(fragmentManager)

    }

    override fun initViewStatePager(fragmentManager: FragmentManager): FragmentStatePagerAdapter {
        return super<AvatarStickerContract.IModel>.initViewStatePager(fragmentManager)
    }

    /**
     * Returns a fresh LiveData per call. A successful body posts the list with the custom tab at
     * index 0.
     */
    override fun getSticks(): MutableLiveData<MutableList<AvatarStickerBean>?> {
        val data = MutableLiveData<MutableList<AvatarStickerBean>?>()
        DynamicApi.stickers().subscribe(object : ResponseObserver<BaseListBean<AvatarStickerBean>> {
            override fun onRspSuccess(bean: BaseListBean<AvatarStickerBean>?) {
                bean?.let {
                    val list = it.list
                    // 第一个标签为自定义贴纸
                    val newTab = AvatarStickerBean(id = -1, type = 1).apply {
                        // The custom tab carries its label as the first entry of its own sticker
                        // list.
                        sticker.add(0, "自定义")
                    }
                    list.add(0, newTab)
                    // tabs is replaced before posting, so an observer that reads createTitle on
                    // delivery gets the new list.
                    this@AvatarStickerModel.tabs = it.list
                    data.postValue(it.list)
                }

            }

            // A network error posts null, like the other models. A null bean posts nothing, so
            // observers then receive no value at all.
            override fun onNetWorkError() {
                data.postValue(null)
            }
        })
        return data
    }

    override fun createTitle(): MutableList<TabBean> {
        // Returns the list held in tabs at call time. A later load assigns a new list, which
        // earlier callers do not see.
        return tabs as MutableList<TabBean>
    }

    override fun createFragments(): MutableList<Fragment>? {
        return null
    }

    override fun getStateFragment(position: Int): Fragment {

        // Unlike the mall model, the child fragment gets the whole sticker bean, and position 0
        // yields the custom tab.
        return AvatarStickerChildFragment.newInstance(tabs.get(position))
    }

}
