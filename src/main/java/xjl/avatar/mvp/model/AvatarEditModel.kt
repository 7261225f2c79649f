/*
 * Supplies the avatar editing screen with four tab titles and four page fragments, which match up
 * by position. The fragments are created once and cached in a field. The titles are rebuilt into a
 * new list on every call.
 */
package xjl.avatar.mvp.model

import androidx.fragment.app.Fragment
import mvp.ljb.kt.model.BaseModel
import velmera.bean.CommTabBean
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarEditContract
import xjl.avatar.mvp.view.fragment.AvatarAdjustFragment
import xjl.avatar.mvp.view.fragment.AvatarBgFragment
import xjl.avatar.mvp.view.fragment.AvatarStickerFragment
import xjl.avatar.mvp.view.fragment.AvatarTemplateFragment

class AvatarEditModel : BaseModel(), AvatarEditContract.IModel {

    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun createTitle(): List<TabBean> {
        // Each call builds a new list, unlike createFragments, so nothing builds up across calls.
        val tabs = mutableListOf<TabBean>()
        tabs.add(CommTabBean("模版", 1))
        tabs.add(CommTabBean("背景", 2))
        tabs.add(CommTabBean("贴纸", 3))
        tabs.add(CommTabBean("调节", 5))

        return tabs
    }

    override fun createFragments(): List<Fragment> {

        // The list is filled on the first call only, so every call returns the same four fragment
        // instances.
        if (fragments.isEmpty()) {
            fragments.add(AvatarTemplateFragment.newInstance())
            fragments.add(AvatarBgFragment.newInstance())
            fragments.add(AvatarStickerFragment.newInstance())
            fragments.add(AvatarAdjustFragment.newInstance())
        }

        return fragments
    }

    /**
     * No fragment is given for any position.
     */
    override fun getStateFragment(position: Int): Fragment? {
        return null
    }
}
