/*
 * Supplies the background screen with three tab titles and three page fragments, which match up by
 * list position. Both lists are built on the first call and kept in fields. Later calls return the
 * same list objects and the same fragment instances.
 */
package xjl.avatar.mvp.model

import androidx.fragment.app.Fragment
import mvp.ljb.kt.model.BaseModel
import velmera.bean.CommTabBean
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarBgContract
import xjl.avatar.mvp.view.fragment.AvatarBgAutoFragment
import xjl.avatar.mvp.view.fragment.AvatarBgColorFragment
import xjl.avatar.mvp.view.fragment.AvatarBgImgFragment

class AvatarBgModel : BaseModel(), AvatarBgContract.IModel {

    private val tabs: MutableList<TabBean> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun createTitle(): List<TabBean> {
        // Tabs are added only while the list is empty, so repeated calls never append duplicates.
        if (tabs.isEmpty()) {
            tabs.add(CommTabBean("推荐", 1))
            tabs.add(CommTabBean("纯色", 2))
            tabs.add(CommTabBean("自定义", 3))
        }

        return tabs
    }

    override fun createFragments(): List<Fragment> {

        if (fragments.isEmpty()) {
            // This order must follow createTitle: image, then color, then auto, for positions 0 to
            // 2.
            fragments.add(AvatarBgImgFragment.newInstance())
            fragments.add(AvatarBgColorFragment.newInstance(2))
            fragments.add(AvatarBgAutoFragment.newInstance())
        }

        return fragments
    }

    /**
     * Returns null for every position.
     */
    override fun getStateFragment(position: Int): Fragment? {
        return null
    }
}
