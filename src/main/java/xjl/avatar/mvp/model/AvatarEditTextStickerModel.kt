/*
 * Supplies three tabs and three fragments for editing a text sticker. Each fragment is built from
 * the BubbleTemplateInfo stored by setBubbleTemplateInfo. That setter must run before the first
 * createFragments call, because the fragments read the info through a non-null assertion. Once
 * created, the fragments are cached, so a later setter call does not reach them.
 */
package xjl.avatar.mvp.model

import androidx.fragment.app.Fragment
import sticker.main.net.BubbleTemplateInfo
import mvp.ljb.kt.model.BaseModel
import velmera.bean.CommTabBean
import velmera.bean.TabBean
import xjl.avatar.mvp.contract.AvatarEditTextStickerContract
import xjl.avatar.mvp.view.fragment.AvatarTextStyleFragment
import xjl.avatar.mvp.view.fragment.EditTextFontStyleFragment
import xjl.avatar.mvp.view.fragment.EditTextSentenceFragment

class AvatarEditTextStickerModel : BaseModel(), AvatarEditTextStickerContract.IModel {

    val tabs: MutableList<TabBean> = mutableListOf()

    // 确保增加 Fragment 防止多次增加
    val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * This stays null until setBubbleTemplateInfo runs. Each fragment receives the value it holds
     * when the fragments are first created.
     */
    private var mInfo: BubbleTemplateInfo? = null
    override fun setBubbleTemplateInfo(info: BubbleTemplateInfo) {
        this.mInfo = info
    }

    override fun createTitle(): List<TabBean> {
        // All three tabs carry the same number 1, so only their position tells them apart.
        if (tabs.isEmpty()) {
            tabs.add(CommTabBean("颜色", 1))
            tabs.add(CommTabBean("字体", 1))
            tabs.add(CommTabBean("句子", 1))
        }
        return tabs
    }

    override fun createFragments(): List<Fragment> {
        // If no info was set, mInfo!! throws NullPointerException. Once the list is filled, later
        // calls skip this block.
        if (fragments.isEmpty()) {
            fragments.add(AvatarTextStyleFragment.newInstance(mInfo!!))
            fragments.add(EditTextFontStyleFragment.newInstance(mInfo!!))
            fragments.add(EditTextSentenceFragment.newInstance(mInfo!!))
        }
        return fragments
    }

    override fun getStateFragment(position: Int): Fragment? {
        return null
    }
}
