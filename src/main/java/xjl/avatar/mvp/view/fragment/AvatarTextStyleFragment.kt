/*
 * Hosts a tabbed text-style editor: a ViewPager paired with a MagicIndicator, whose tabs and pages
 * the presenter builds. The bubble template info comes from newInstance or setBubbleTemplateInfo
 * and is passed to the presenter before createTab and initViewPager run. The presenter then
 * reaches the pager and indicator through getPager and getMagicIndicator.
 */
package xjl.avatar.mvp.view.fragment

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import sticker.main.net.BubbleTemplateInfo

import com.android.valmevik.lordador.R

import mvp.ljb.kt.fragment.BaseMvpFragment

import net.lucode.hackware.magicindicator.MagicIndicator

import xjl.avatar.mvp.contract.AvatarTextStyleContract
import xjl.avatar.mvp.presenter.AvatarTextStylePresenter

class AvatarTextStyleFragment : BaseMvpFragment<AvatarTextStyleContract.IPresenter>(), AvatarTextStyleContract.IView {

    companion object {
        /**
         * The info is kept twice: in the field for this first creation and in the arguments Bundle
         * for re-creation, so BubbleTemplateInfo has to be Serializable.
         */
        fun newInstance(mInfo: BubbleTemplateInfo): AvatarTextStyleFragment {
            val fragment = AvatarTextStyleFragment()
            fragment.setBubbleTemplateInfo(mInfo)
            fragment.arguments = Bundle().apply { putSerializable("info", mInfo) }
            return fragment
        }
    }
    override fun registerPresenter(): Class<AvatarTextStylePresenter> {
        return AvatarTextStylePresenter::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_avatar_text_style
    }

    override fun initView() {
        super.initView()
        // mInfo is set through setBubbleTemplateInfo; a fragment the system re-created reads it back
        // from the arguments that newInstance stores. The presenter needs it before createTab and
        // initViewPager.
        if (mInfo == null) mInfo = arguments?.getSerializable("info") as BubbleTemplateInfo?
        getPresenter()?.setBubbleTemplateInfo(mInfo!!)
        getPresenter()?.createTab()

        // Pages are hosted with childFragmentManager, so they are tied to this fragment and not to
        // the activity.
        getPresenter()?.initViewPager(childFragmentManager)
        // With a limit of 3, up to three pages on each side of the current one stay alive, so
        // nearby tabs are not rebuilt on each swipe.
        getPager()?.offscreenPageLimit = 3
    }

    private var mInfo: BubbleTemplateInfo? = null

    override fun setBubbleTemplateInfo(info: BubbleTemplateInfo) {
        mInfo = info
    }

    /**
     * requireView throws if called before the view exists or after it is destroyed; a missing id
     * gives null through the nullable cast.
     */
    override fun getPager(): ViewPager? {
        return requireView().findViewById<View>(R.id.pager) as ViewPager?
    }

    override fun getMagicIndicator(): MagicIndicator? {
       return requireView().findViewById<View>(R.id.magicIndicator) as MagicIndicator?
    }

    override fun isAdjust(): Boolean {
        return true
    }
}
